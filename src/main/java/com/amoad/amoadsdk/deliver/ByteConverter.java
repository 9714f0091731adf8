/*
 * Widens Byte to Integer and treats any nonzero byte as true.
 */
package com.amoad.amoadsdk.deliver;

@SuppressWarnings("static-method")
	public final class ByteConverter extends AbstractConverter<Byte> {
		
		protected static Boolean byteToBoolean(final Byte value) {
			// Negative bytes count as nonzero: -1 gives true.
			return value != 0;
		}
		
		@Override
		protected Integer convertToInteger(final Byte obj) {
			return (int) obj;
		}
		
		@Override
		protected Boolean convertToBoolean(final Byte obj) {
			return byteToBoolean(obj);
		}
		
		@Override
		protected String convertToString(final Byte obj) {
			return obj.toString();
		}
	}
