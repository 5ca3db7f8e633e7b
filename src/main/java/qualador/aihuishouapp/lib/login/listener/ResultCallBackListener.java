/*
 * Callbacks that OneKeySdk invokes to report the stages and outcome of one-key login.
 */
package qualador.aihuishouapp.lib.login.listener;

public interface ResultCallBackListener {
    void onFailure();
    void onSuccess(String message);
    void onCancel();
    void onStart();
    void onHideLoading();
}
