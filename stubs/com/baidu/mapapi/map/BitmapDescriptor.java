/* Stand-in for the Baidu map SDK (not served by any registry): the image of a marker, as a resource id. */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
