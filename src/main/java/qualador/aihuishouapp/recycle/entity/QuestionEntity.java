/*
 * Holds one question's title, message, skip title and a nullable Boolean visibility flag.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class QuestionEntity {
    String title;
    String message;
    String skipTitle;
    Boolean isShow;

    /**
     * Leaves skipTitle null and starts isShow at false, whereas the no-argument constructor leaves
     * isShow null.
     */
    public QuestionEntity(String title, String message) {
        this.title = title;
        this.message = message;
        this.skipTitle = null;
        this.isShow = false;
    }
}
