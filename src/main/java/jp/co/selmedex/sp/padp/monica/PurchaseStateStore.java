/*
 * Persists a PurchaseInfo to a private app file as alternating key and value lines, and reads it
 * back. Each save method replaces the whole file with a different subset of fields. Each one first
 * stores a marker in info.errorMessage and writes it as the m_sSaveState pair. loadState resets
 * the info and fills only the fields whose keys it finds, so after a smaller save the other fields
 * keep their reset values. Keys map to fields as the code pairs them: m_sApkName carries
 * productId, m_sProductID carries orderId, m_sUID carries receipt, m_pPurchase carries itemType,
 * m_pTOKEN carries signature, and m_pDevelopperPayload carries signedData. All methods use the one
 * name held in s_state_file.
 */
package jp.co.selmedex.sp.padp.monica;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseStateStore {
    /**
     * Relative name inside the app's private files directory; Android's Context file methods
     * reject names containing path separators.
     */
    private String s_state_file;

    public PurchaseStateStore() {
        s_state_file = "test.txt";
    }

    /**
     * Removes the file so that stateFileExists then reports false.
     */
    public final void deleteStateFile(Activity activity) {
        activity.deleteFile(s_state_file);
    }

    /**
     * reset runs first, so a missing file leaves the info in its reset state. A missing file
     * raises FileNotFoundException, an IOException, which is caught below.
     */
    public final void loadState(Activity activity, PurchaseInfo info) {
        info.reset();
        BufferedReader bufferedreader = null;
        try {
            FileInputStream fileinputstream = activity.openFileInput(s_state_file);
            InputStreamReader inputstreamreader = new InputStreamReader(fileinputstream);
            bufferedreader = new BufferedReader(inputstreamreader);
            // each key line is followed by a line holding its value
            do {
                String s;
                s = bufferedreader.readLine();
                if (s == null) {
                    break;
                }
                // A recognised key consumes the following line as its value. If that value line is
                // missing, loading stops.
                if (s.equals("m_sSaveState")) {
                    s = bufferedreader.readLine();
                    if (s == null) {
                        break;
                    }
                    // The marker written by whichever save method ran last comes back in
                    // errorMessage, for example "requestBillingSave".
                    info.errorMessage = s;
                } else if (s.equals("m_sUID")) {
                    s = bufferedreader.readLine();
                    if (s == null) {
                        break;
                    }
                    info.receipt = s;
                } else if (s.equals("m_sApkName")) {
                    s = bufferedreader.readLine();
                    if (s == null) {
                        break;
                    }
                    info.productId = s;
                } else if (s.equals("m_sProductID")) {
                    s = bufferedreader.readLine();
                    if (s == null) {
                        break;
                    }
                    info.orderId = s;
                } else if (s.equals("m_pPurchase")) {
                    s = bufferedreader.readLine();
                    if (s == null) {
                        break;
                    }
                    info.itemType = s;
                } else if (s.equals("m_pTOKEN")) {
                    s = bufferedreader.readLine();
                    if (s == null) {
                        break;
                    }
                    info.signature = s;
                } else if (s.equals("m_pDevelopperPayload")) {
                    s = bufferedreader.readLine();
                    if (s == null) {
                        break;
                    }
                    info.signedData = s;
                } else if (s.equals("m_jPurchaseJson")) {
                    s = bufferedreader.readLine();
                    if (s == null) {
                        break;
                    }
                    try {
                        // The JSON must sit on one line, which holds for the JSONObject.toString
                        // output written by saveActivityResult. A parse error ends the loop, so
                        // keys after it are not read.
                        info.extraData = new JSONObject(s);
                    } catch (JSONException jsonexception) {
                        jsonexception.printStackTrace();
                        break;
                    }
                } else if ((s = bufferedreader.readLine()) == null) {
                    break;
                }
            } while (true);
        } catch (IOException ioexception) {
            // I/O errors are ignored
        } finally {
            // Closing the reader also closes the wrapped stream chain. A close failure is ignored.
            if (bufferedreader != null) {
                try
                {
                    bufferedreader.close();
                } 
                catch (IOException ioexception) {}
            }
        }
        return;
    }

    /**
     * Later saves, loads, deletes and existence checks all use this name.
     */
    public final void setFileName(String s) {
        s_state_file = s;
    }

    /**
     * Writes three pairs: marker "requestPurchaseSave", productId and orderId.
     */
    public final void saveRequestState(PurchaseInfo info, Activity activity) {
        BufferedWriter bufferedwriter = null;
        try {
            // Mode 0 is Context.MODE_PRIVATE, which truncates any earlier content instead of
            // appending.
            FileOutputStream fileoutputstream = activity.openFileOutput(s_state_file, 0);
            OutputStreamWriter outputstreamwriter = new OutputStreamWriter(fileoutputstream);
            bufferedwriter = new BufferedWriter(outputstreamwriter);
            info.errorMessage = "requestPurchaseSave";
            bufferedwriter.append("m_sSaveState");
            bufferedwriter.append("\n");
            // A null field is written as the text "null" by StringBuilder.append. loadState then
            // reads back the four-character string "null", not a null reference.
            bufferedwriter.append((new StringBuilder()).append(info.errorMessage).append("\n").toString());
            bufferedwriter.append("m_sApkName\n");
            bufferedwriter.append((new StringBuilder()).append(info.productId).append("\n").toString());
            bufferedwriter.append("m_sProductID\n");
            bufferedwriter.append((new StringBuilder()).append(info.orderId).append("\n").toString());
            bufferedwriter.flush();
        } catch (IOException ioexception) {
            // I/O errors are ignored
        } finally {
            try {
                bufferedwriter.close();
            } catch (IOException ioexception) {}
        }
        return;
    }

    /**
     * Writes five pairs: marker "requestBillingSave", productId, orderId, receipt and signedData.
     */
    public final void saveBillingState(PurchaseInfo info, Activity activity) {
        BufferedWriter bufferedwriter = null;
        try {
            FileOutputStream fileoutputstream = activity.openFileOutput(s_state_file, 0);
            OutputStreamWriter outputstreamwriter = new OutputStreamWriter(fileoutputstream);
            bufferedwriter = new BufferedWriter(outputstreamwriter);
            info.errorMessage = "requestBillingSave";
            bufferedwriter.append("m_sSaveState\n");
            bufferedwriter.append((new StringBuilder()).append(info.errorMessage).append("\n").toString());
            bufferedwriter.append("m_sApkName\n");
            bufferedwriter.append((new StringBuilder()).append(info.productId).append("\n").toString());
            bufferedwriter.append("m_sProductID\n");
            bufferedwriter.append((new StringBuilder()).append(info.orderId).append("\n").toString());
            bufferedwriter.append("m_sUID\n");
            bufferedwriter.append((new StringBuilder()).append(info.receipt).append("\n").toString());
            bufferedwriter.append("m_pDevelopperPayload\n");
            bufferedwriter.append((new StringBuilder()).append(info.signedData).append("\n").toString());
            bufferedwriter.flush();
        } catch (IOException ioexception) {
            // I/O errors are ignored
        } finally {
            try {
                bufferedwriter.close();
            } catch (IOException ioexception) {}
        }
        return;
    }

    /**
     * getFileStreamPath returns a path whether or not the file exists, so existence is decided by
     * File.exists.
     */
    public final boolean stateFileExists(Activity activity) {
        boolean exists;
        File file = activity.getFileStreamPath(s_state_file);
        if (file != null)
            exists = file.exists();
        else
            exists = false;
        return exists;
    }

    /**
     * Writes seven pairs: marker "PurhcaseFiniShedSave", productId, orderId, receipt, itemType,
     * signature and signedData. Code comparing the marker must use this exact string.
     */
    public final void savePurchaseFinished(PurchaseInfo info, Activity activity) {
        BufferedWriter bufferedwriter = null;
        try {
            FileOutputStream fileoutputstream = activity.openFileOutput(s_state_file, 0);
            OutputStreamWriter outputstreamwriter = new OutputStreamWriter(fileoutputstream);
            bufferedwriter = new BufferedWriter(outputstreamwriter);
            info.errorMessage = "PurhcaseFiniShedSave";
            bufferedwriter.append("m_sSaveState\n");
            bufferedwriter.append((new StringBuilder()).append(info.errorMessage).append("\n").toString());
            bufferedwriter.append("m_sApkName\n");
            bufferedwriter.append((new StringBuilder()).append(info.productId).append("\n").toString());
            bufferedwriter.append("m_sProductID\n");
            bufferedwriter.append((new StringBuilder()).append(info.orderId).append("\n").toString());
            bufferedwriter.append("m_sUID\n");
            bufferedwriter.append((new StringBuilder()).append(info.receipt).append("\n").toString());
            bufferedwriter.append("m_pPurchase\n");
            bufferedwriter.append((new StringBuilder()).append(info.itemType).append("\n").toString());
            bufferedwriter.append("m_pTOKEN\n");
            bufferedwriter.append((new StringBuilder()).append(info.signature).append("\n").toString());
            bufferedwriter.append("m_pDevelopperPayload\n");
            bufferedwriter.append((new StringBuilder()).append(info.signedData).append("\n").toString());
            bufferedwriter.flush();
        } catch (IOException ioexception) {
            // I/O errors are ignored
        } finally {
            try {
                bufferedwriter.close();
            } catch (IOException ioexception) {}
        }
        return;
    }

    /**
     * Writes all eight pairs and is the only save that includes extraData. extraData must be
     * non-null here because toString is called on it directly.
     */
    public final void saveActivityResult(PurchaseInfo info, Activity activity) {
        BufferedWriter bufferedwriter = null;
        try {
            FileOutputStream fileoutputstream = activity.openFileOutput(s_state_file, 0);
            OutputStreamWriter outputstreamwriter = new OutputStreamWriter(fileoutputstream);
            bufferedwriter = new BufferedWriter(outputstreamwriter);
            info.errorMessage = "ActivityResult";
            bufferedwriter.append("m_sSaveState\n");
            bufferedwriter.append((new StringBuilder()).append(info.errorMessage).append("\n").toString());
            bufferedwriter.append("m_sApkName\n");
            bufferedwriter.append((new StringBuilder()).append(info.productId).append("\n").toString());
            bufferedwriter.append("m_sProductID\n");
            bufferedwriter.append((new StringBuilder()).append(info.orderId).append("\n").toString());
            bufferedwriter.append("m_sUID\n");
            bufferedwriter.append((new StringBuilder()).append(info.receipt).append("\n").toString());
            bufferedwriter.append("m_pPurchase\n");
            bufferedwriter.append((new StringBuilder()).append(info.itemType).append("\n").toString());
            bufferedwriter.append("m_pTOKEN\n");
            bufferedwriter.append((new StringBuilder()).append(info.signature).append("\n").toString());
            bufferedwriter.append("m_pDevelopperPayload\n");
            bufferedwriter.append((new StringBuilder()).append(info.signedData).append("\n").toString());
            bufferedwriter.append("m_jPurchaseJson\n");
            // JSONObject.toString escapes newlines inside strings, so the object stays on the
            // single line loadState reads.
            bufferedwriter.append((new StringBuilder()).append(info.extraData.toString()).append("\n").toString());
            bufferedwriter.flush();
        } catch (IOException ioexception) {
            // I/O errors are ignored
        } finally {
            try {
                bufferedwriter.close();
            } catch (IOException ioexception) {}
        }
        return;
    }
}
