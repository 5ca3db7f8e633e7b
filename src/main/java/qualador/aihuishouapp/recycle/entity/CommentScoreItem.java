/*
 * Lombok data holder for a score item's id and name.
 */
package qualador.aihuishouapp.recycle.entity;

import lombok.Data;

/**
 * A score item that a comment form asks about.
 */
@Data
public class CommentScoreItem {
    private int id;
    private String name;
}
