/*
 * Carries one agreement-signing URL string through a getter and setter, with no other logic.
 */
package qualador.aihuishouapp.recycle.entity;

public class AppAgreementSignInfo {

    /**
     * 借款协议链接
     */
    private String agreementSignUrl;

    public String getAgreementSignUrl() {
        return agreementSignUrl;
    }

    public void setAgreementSignUrl(String agreementSignUrl) {
        this.agreementSignUrl = agreementSignUrl;
    }
}
