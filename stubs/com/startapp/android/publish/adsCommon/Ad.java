// Stand-in for the StartApp SDK's ad type; there is no ad server here.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
