package jp.co.selmedex.sp.padp.monica;

/**
 * Represents the result of an in-app billing operation.
 * Contains the operation's result status as well as message strings.
 *  
 */
public final class PurchaseResult {
    int code;
    String message;
        
    /**
     * A null or blank message becomes the code's description. Otherwise the description is
     * appended, as "msg (response: desc)".
     */
    public PurchaseResult(int code, String message) {
        this.code = code;
        if (message == null || message.trim().length() == 0) {
            this.message = PurchaseListener2.getResponseDescription(code);
        }
        else {
            this.message = message + " (response: " + PurchaseListener2.getResponseDescription(code) + ")";
        }
    }
    public final boolean isSuccess() {
        // Only code 0 counts as success.
        return code == 0;
    }
    public final boolean isFailure() {
        return !isSuccess();
    }
    @Override
    public final String toString() {
        return "IabResult: " + message;
    }
}
