// Stands in for the Baidu map SDK (com.baidu.mapapi): something drawn over the map. Markers are the only kind here.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
