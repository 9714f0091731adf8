package com.melvodor.lobi.sdk.helper;

/**
 * The actions NakamapActions hands on to (NoopActions until another is given).
 */
interface ActionProvider {
}
