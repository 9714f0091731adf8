package jp.co.selmedex.sp.padp.monica;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

/**
 * Receives a GCM message and hands it to {@link GcmIntentService}, holding a partial wake lock
 * for it until the service calls {@link #completeWakefulIntent(Intent)}.
 */
public class GcmBroadcastReceiver extends BroadcastReceiver {

    private static final String EXTRA_WAKE_LOCK_ID = "jp.co.selmedex.sp.padp.monica.wakelockid";

    /**
     * Held locks by the id put into each service intent. Synchronizing on this map also guards
     * nextWakeLockId.
     */
    private static final SparseArray<PowerManager.WakeLock> activeWakeLocks = new SparseArray<PowerManager.WakeLock>();

    private static int nextWakeLockId = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(intent).setComponent(new ComponentName(context, GcmIntentService.class));
        synchronized (activeWakeLocks) {
            // Ids start at 1, so the default 0 that completeWakefulIntent reads from an intent
            // without the extra never matches a lock.
            int id = nextWakeLockId++;
            service.putExtra(EXTRA_WAKE_LOCK_ID, id);
            // A lock is taken only when the service was started. Otherwise the id stays unused and
            // completion returns false.
            if (context.startService(service) != null) {
                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "monica:gcm");
                // Not reference-counted, so one release frees it. The 60 s timeout frees it even
                // if the service never completes.
                wakeLock.setReferenceCounted(false);
                wakeLock.acquire(60 * 1000);
                activeWakeLocks.put(id, wakeLock);
            }
        }
    }

    /** Releases the wake lock taken for the intent; false if it holds none (already released). */
    public static boolean completeWakefulIntent(Intent intent) {
        int id = intent.getIntExtra(EXTRA_WAKE_LOCK_ID, 0);
        synchronized (activeWakeLocks) {
            PowerManager.WakeLock wakeLock = activeWakeLocks.get(id);
            if (wakeLock == null) {
                return false;
            }
            wakeLock.release();
            // Removed after release, so a second call for the same intent returns false.
            activeWakeLocks.remove(id);
            return true;
        }
    }
}
