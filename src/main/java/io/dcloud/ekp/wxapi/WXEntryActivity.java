/*
 * Subclasses AbsWXCallbackActivity without adding members, so it inherits all its behavior
 * unchanged under this package.
 */
package io.dcloud.ekp.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {

}
