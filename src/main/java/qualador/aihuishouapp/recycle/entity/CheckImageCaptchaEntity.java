/*
 * Lombok data holder with the single captchaUrl field of the reply.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * Answer to a captcha request: the picture captcha to show when the server asks for one.
 */
@Data
public class CheckImageCaptchaEntity {
    private String captchaUrl;
}
