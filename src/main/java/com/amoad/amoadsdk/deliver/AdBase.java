/*
 * Empty base type with no members; EmptyUrlFilter extends it.
 */
package com.amoad.amoadsdk.deliver;

public class AdBase {
}
