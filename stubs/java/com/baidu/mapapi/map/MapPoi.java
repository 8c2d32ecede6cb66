// Stands in for the Baidu map SDK (com.baidu.mapapi): a point of interest on the map. The stand-in map draws none,
// so none is ever tapped.
package com.baidu.mapapi.map;

public class MapPoi {
}
