package com.melvodor.lobi.sdk.keyvalue;

/* package */ interface KeyValueStore {
}
