/* Stand-in for the Baidu map SDK (not served by any registry): the coordinate systems it can use. */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
