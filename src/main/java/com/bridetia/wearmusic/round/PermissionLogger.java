/*
 * Package-private class with no fields or methods.
 */
package com.bridetia.wearmusic.round;

final class PermissionLogger {
}
