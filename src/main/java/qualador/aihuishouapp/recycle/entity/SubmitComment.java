/*
 * Holds the order number, the scores, the uploaded picture file names and the comment text.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;
import lombok.Data;

/**
 * A comment on an order as it is submitted.
 */
@Data
public class SubmitComment {
    private String orderNo;
    private List<CommentScoreEntity> commentScores;
    private List<String> fileNames;
    private String content;
}
