// Stand-in for the Facebook Audience Network SDK's Ad type; there is no ad server here.
package com.facebook.ads;

public interface Ad {
}
