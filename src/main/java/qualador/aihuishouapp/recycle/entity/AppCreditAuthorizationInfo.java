/*
 * Carries one credit-authorization URL string, read and written through a plain getter and setter
 * with no checks.
 */
package qualador.aihuishouapp.recycle.entity;

public class AppCreditAuthorizationInfo {

    /**
     * 授权信链接
     */
    private String creditAuthorizationUrl;

    public String getCreditAuthorizationUrl() {
        return creditAuthorizationUrl;
    }

    public void setCreditAuthorizationUrl(String creditAuthorizationUrl) {
        this.creditAuthorizationUrl = creditAuthorizationUrl;
    }
}
