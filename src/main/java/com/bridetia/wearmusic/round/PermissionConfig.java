/*
 * A final class with no fields or methods, holding no state.
 */
package com.bridetia.wearmusic.round;

public final class PermissionConfig {
}
