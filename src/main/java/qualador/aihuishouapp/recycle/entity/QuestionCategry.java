/*
 * Groups a list of questions under one category name, with Lombok accessors and constructors.
 */
package qualador.aihuishouapp.recycle.entity;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class QuestionCategry {
    String category;
    List<QuestionEntity> questions;
}
