/*
 * Maps Boolean to 1/0 and to "true"/"false", and returns Boolean values unchanged.
 */
package com.amoad.amoadsdk.deliver;

@SuppressWarnings({ "boxing", "static-method" })
	public final class BooleanConverter extends AbstractConverter<Boolean> {
		protected static Integer booleanToInteger(final Boolean value) {
			// Unboxes the value. AbstractConverter only calls the hooks with a non-null obj, so no
			// null reaches here through it.
			return value ? 1 : 0;
		}
		
		protected static String booleanToString(final Boolean value) {
			return value ? "true" : "false";
		}
		
		@Override
		protected Integer convertToInteger(final Boolean obj) {
			return booleanToInteger(obj);
		}
		
		@Override
		protected Boolean convertToBoolean(final Boolean obj) {
			return obj;
		}
		
		@Override
		protected String convertToString(final Boolean obj) {
			return booleanToString(obj);
		}
	}
