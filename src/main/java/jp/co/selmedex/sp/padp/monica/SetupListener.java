package jp.co.selmedex.sp.padp.monica;

/**
 * Callback for setup process. This listener's {@link #onSetupFinished(PurchaseResult)} method is called when the setup
 * process is complete.
 * 
 */
public interface SetupListener {
    /**
     * Called to notify that setup is complete.
     *
     * @param result The result of the setup process.
     */
    public void onSetupFinished(PurchaseResult result);
}
