/*
 * Reports device memory from two sources: ActivityManager for available memory, the low-memory
 * threshold and the low-memory flag, and /proc/meminfo for total, free and cached sizes. The
 * meminfo readers scan only the bytes returned by one read into a 1024-byte buffer. They test keys
 * at line starts with matchesAt and turn the kB figure after a key into bytes with parseMemValue.
 * Total memory is read once in the constructor, while free and cached memory are read on each
 * call.
 */
package jp.co.selmedex.sp.padp.monica;

import android.app.Activity;
import android.app.ActivityManager;

import java.io.FileInputStream;

public final class MemoryInfo 
{
	private Activity activity;
    /**
     * Last values seen by getFreeAndCachedMemory, in bytes.
     */
    private long freeMemory;
    private long cachedMemory;
    private long totalMemory;

    public MemoryInfo(Activity activity)
    {
        this.activity = activity;
        // Read once; getTotalMemory returns this value, which is 0 if the file could not be read
        // or lacked MemTotal.
        this.totalMemory = readMemTotal();
    }

    // reads the first number after index on the current line, in kB, and returns it in bytes
    private static long parseMemValue(byte[] buffer, int index) 
    {
        while (index < buffer.length && buffer[index] != '\n') 
        {
            if (buffer[index] < '0' || buffer[index] > '9') 
            {
                index++;
                continue;
            }
            int end = index + 1;
            while (end < buffer.length && buffer[end] >= '0' && buffer[end] <= '9') 
            {
                end++;
            }
            // new String(bytes, 0, offset, count) maps each byte to a char with high byte 0; for
            // example, "MemTotal:  2048 kB" yields 2048 * 1024 = 2097152.
            return Integer.parseInt(new String(buffer, 0, index, end-index)) * 1024L;
        }
        // Reaching the newline or buffer end without a digit gives 0.
        return 0;
    }

    private static boolean matchesAt(byte[] buffer, int index, String what) 
    {
        int N = what.length();
        // The key must end strictly before the buffer's end, so a key touching the last byte does
        // not match.
        if (index+N >= buffer.length) 
        {
            return false;
        }
        for (int i = 0; i < N; i++) 
        {
            if (buffer[index+i] != what.charAt(i)) 
            {
                return false;
            }
        }
        return true;
    }

    private static long readMemTotal()
    {
        long result = 0;
        try 
        {
            byte[] buffer = new byte[1024];
            FileInputStream is = new FileInputStream("/proc/meminfo");
            // A read at end of file returns -1, which skips the scan and leaves 0.
            int len = is.read(buffer);
            is.close();
            final int BUFLEN = buffer.length;
            // i sits at a line start for each test: after a check, the inner loop runs to the
            // newline and the for step moves past it. The loop stops once result is non-zero.
            for (int i = 0; i < len && result == 0; i++) 
            {
                if (matchesAt(buffer, i, "MemTotal")) 
                {
                    // Skips the 8 characters of "MemTotal"; parseMemValue then passes over the
                    // colon and spaces.
                    i += 8;
                    result = parseMemValue(buffer, i);
                }
                while (i < BUFLEN && buffer[i] != '\n') 
                {
                    i++;
                }
            }
        } 
        catch (java.io.FileNotFoundException e) 
        {
        } 
        catch (java.io.IOException e) 
        {
        }
        return result;
    }

    public final long getAvailableMemory()
    {
        // Each call fetches a fresh ActivityManager.MemoryInfo snapshot.
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager)activity.getApplicationContext().getSystemService(activity.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memInfo);
        return memInfo.availMem;
    }

    public final long getThresholdMemory()
    {
    	ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
    	ActivityManager activityManager = (ActivityManager)activity.getApplicationContext().getSystemService(activity.ACTIVITY_SERVICE);
    	activityManager.getMemoryInfo(memInfo);
    	return memInfo.threshold;
    }

    public final boolean isLowMemory()
    {
    	ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
    	ActivityManager activityManager = (ActivityManager)activity.getApplicationContext().getSystemService(activity.ACTIVITY_SERVICE);
    	activityManager.getMemoryInfo(memInfo);
    	return memInfo.lowMemory;
    }

    public final long getFreeAndCachedMemory()
    {
        long result = 0;
        try 
        {
            byte[] buffer = new byte[1024];
            FileInputStream is = new FileInputStream("/proc/meminfo");
            int len = is.read(buffer);
            is.close();
            final int BUFLEN = buffer.length;
            long cached = 0;
            long free = 0;
            // Stops once both values are non-zero; a key beyond the bytes read leaves its value at
            // 0.
            for (int i = 0; i < len && (free == 0 || cached == 0); i++) 
            {
                if (matchesAt(buffer, i, "MemFree")) 
                {
                    i += 7;
                    free = parseMemValue(buffer, i);
                } 
                else if (matchesAt(buffer, i, "Cached")) 
                {
                    // Matching only at line starts keeps the SwapCached line from counting as
                    // Cached.
                    i += 6;
                    cached = parseMemValue(buffer, i);
                }
                while (i < BUFLEN && buffer[i] != '\n') 
                {
                    i++;
                }
            }
            this.freeMemory = free;
            this.cachedMemory = cached;
            result = free + cached;
        } 
        catch (java.io.FileNotFoundException e) 
        {
        } 
        catch (java.io.IOException e) 
        {
        }
        // Any read error returns 0 and leaves the stored fields unchanged.
        return result;
    }

    public final long getTotalMemory() 
    {
        return this.totalMemory;
    }
}
