/*
 * ActionProvider implementation with no members of its own. NakamapActions holds one by default.
 */
package com.melvodor.lobi.sdk.helper;

final class NoopActions implements ActionProvider   {
}
