/*
 * Carries the access token and unique id for a one-key login request. Both fields are set only in
 * the constructor.
 */
package qualador.aihuishouapp.recycle.entity;

public class OneKeyLoginRequest {
    String accessToken;
    String uniqueId;

    public OneKeyLoginRequest(String accessToken, String uniqueId) {
        this.accessToken = accessToken;
        this.uniqueId = uniqueId;
    }

}
