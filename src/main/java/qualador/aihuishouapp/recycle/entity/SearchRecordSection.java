/*
 * A row in a sectioned list. The two-argument constructor builds a header with title text, and the
 * one-argument constructor builds an InquiryRecord row.
 */
package qualador.aihuishouapp.recycle.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SearchRecordSection extends SectionEntity<InquiryRecord> {
    public SearchRecordSection(boolean isHeader, String header) {
        super(isHeader, header);
    }
    public SearchRecordSection(InquiryRecord entity) {
        super(entity);
    }

}
