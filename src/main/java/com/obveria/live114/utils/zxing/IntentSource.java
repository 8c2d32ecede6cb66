/*
 * Four constants naming an intent's source; NONE means no source.
 */
package com.obveria.live114.utils.zxing;

enum IntentSource {
  NATIVE_APP_INTENT,
  PRODUCT_SEARCH_LINK,
  ZXING_LINK,
  NONE
}
