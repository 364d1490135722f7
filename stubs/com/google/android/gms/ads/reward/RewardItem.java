// Stand-in for the Google Mobile Ads SDK's reward type.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
