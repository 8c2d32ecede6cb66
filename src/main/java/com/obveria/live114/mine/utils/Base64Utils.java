/*
 * Public class declaring no fields or methods; only the default constructor exists.
 */
package com.obveria.live114.mine.utils;

public class Base64Utils {
}
