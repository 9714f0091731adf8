package com.melvodor.lobi.sdk.rec;

public final class R {

}
