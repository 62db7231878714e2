package com.bridetia.wearmusic.round;

public final class R {
}
