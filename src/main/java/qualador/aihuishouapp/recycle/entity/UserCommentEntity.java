/*
 * Maps a shop's comment answer: the praise rate as a double, the total count, the common tags, and
 * one CommentsBean per comment with its score, date, product, shop, pick-up way, tags and images.
 */
package qualador.aihuishouapp.recycle.entity;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * Comments of a shop: the praise rate, the common tags and a page of comments.
 */
@Data
public class UserCommentEntity implements Serializable {
    private double rank;
    private int totalCount;
    private List<String> topTags;
    private List<CommentsBean> comments;

    @Data
    public static class CommentsBean implements Serializable {
        private String mobile;
        private String content;
        private int score;
        private long commentDt;
        private String productName;
        private String shopName;
        private int pickupType;
        private List<String> tags;
        private List<String> images;
    }
}
