/*
 * An empty final class with no fields or methods.
 */
package com.bridetia.wearmusic.round;

final class UnusedHolder {
}
