/*
 * Keeps up to ten preloaded interstitial ads in a bounded queue, each stamped with its load time.
 * The run loop, on its own thread, checks once a second: it drops the oldest ad once it reaches
 * maxAgeMs and requests another when the queue has room and no load is under way. Loads are posted
 * to the Activity's UI thread, and their callbacks push the result into the queue and clear the
 * loading flag. pollAd hands ads out oldest first.
 */
package com.normeTix;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.c_2;

import java.util.concurrent.ArrayBlockingQueue;

public class InterstitialAdCache extends Thread {

    private final String adUnitId;
    private final c_2 adRequest;
    private final Context context;
    /**
     * True from the moment a load is posted until one of its callbacks runs, so at most one load
     * is outstanding.
     */
    private boolean loading;

    private long maxAgeMs;

    private static class QueuedAd {
        long loadedAt;
        public r0.a_2 ad;

        public QueuedAd(long ts, r0.a_2 ad) {
            loadedAt = ts;
            this.ad = ad;
        }
    }

    private final ArrayBlockingQueue<QueuedAd> adQueue = new ArrayBlockingQueue<>(10);

    public InterstitialAdCache(Context context, String unitId, c_2 adRequest, long maxAgeMs) {
        this.context = context;
        adUnitId = unitId;
        this.adRequest = adRequest;
        loading = false;

        this.maxAgeMs = maxAgeMs;
    }

    private void loadAd() {
        // Set before posting so the next loop tick does not start a second load. The context must
        // be an Activity for the cast below.
        loading = true;
        ((Activity)context).runOnUiThread(new Runnable() {
          public void run() {
            r0.a_2.a(context, adUnitId, adRequest, new r0.b_2() {
                @Override
                public void a(j0.i_2 adError) {
                  Log.e("InterstitialAdCache", adError.toString());
                  loading = false;
                }

                @Override
                public void b(r0.a_2 interstitialAd) {
                  Log.i("InterstitialAdCache", "Interstitial ad loaded");
                  if(!adQueue.add(new QueuedAd(System.currentTimeMillis(), interstitialAd))) {
                    Log.e("InterstitialAdCache", "Failed to queue interstitial ad");
                  }
                  loading = false;
                }
            });
          }
        });
    }

    private void evictOldest() {
        adQueue.poll();
    }

    private boolean canLoadMore() {
        return adQueue.remainingCapacity() != 0 && !loading;
    }

    private boolean isOldestExpired() {
        QueuedAd oldest = adQueue.peek();
        if(oldest == null)
            return false;

        // An ad expires once maxAgeMs has passed since it loaded. For example, with 3600000,
        // an ad loaded an hour ago is dropped.
        return System.currentTimeMillis() - oldest.loadedAt >= maxAgeMs;
    }

    /**
     * Returns the oldest queued ad, or null when the queue is empty.
     */
    public r0.a_2 pollAd() {
        QueuedAd oldest = adQueue.poll();
        return oldest != null ? oldest.ad : null;
    }

    public void run() {
        while(true) {
            // Only one expired ad is removed per tick. Ads are queued in load order, so the head
            // is the earliest one added.
            if(isOldestExpired())
                evictOldest();
            if(canLoadMore()) {
                loadAd();
            }

            try {
                // An interrupt ends the loop.
                sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

}
