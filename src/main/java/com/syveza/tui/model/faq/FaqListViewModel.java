/*
 * Flattens a FAQ document into one ordered list of rows so that they can be reached by position.
 * Each category that has topics adds its header row followed by one content row per topic.
 * Categories without topics are skipped.
 */
package com.syveza.tui.model.faq;

import com.syveza.tui.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import pl.valraren.library.repositories.data.model.faq.FaqCategoryResponse;
import pl.valraren.library.repositories.data.model.faq.FaqDocsResponse;
import pl.valraren.library.repositories.data.model.faq.FaqTopicResponse;

public class FaqListViewModel {

    /**
     * Holds header and content rows mixed in display order; it is an ordered list, not a map.
     */
    private List<FaqModel> faqMap;

    public FaqListViewModel() {
        this.faqMap = new ArrayList<>();
    }

    public static FaqListViewModel from(FaqDocsResponse faq) {
        final FaqListViewModel faqListViewModel = new FaqListViewModel();

        // For example, category A with 2 topics, an empty category B and category C with 1 topic
        // give [A, A1, A2, C, C1], so the size is 5.
        for (FaqCategoryResponse category : faq.getCategories()) {
            // categories without topics get no header either
            if (ViewUtils.isEmpty(category.getTopics())) {
                continue;
            }

            final List<FaqTopicResponse> topics = category.getTopics();
            final List<FaqContentModel> faqContentModels = new ArrayList<>();
            for (FaqTopicResponse topic : topics) {
                faqContentModels.add(FaqContentModel.from(topic));
            }

            // The header is added before its topics so that each group starts with its header row.
            faqListViewModel.faqMap.add(FaqHeaderModel.from(category));
            faqListViewModel.faqMap.addAll(faqContentModels);
        }

        return faqListViewModel;
    }

    public int getSize() {
        return faqMap.size();
    }

    /**
     * Throws IndexOutOfBoundsException if position is outside 0 to getSize() minus 1.
     */
    public FaqModel get(int position) {
        return faqMap.get(position);
    }

    /**
     * Returns the FaqType ordinal, so FAQ_HEADER gives 0 and FAQ_CONTENT gives 1; reordering the
     * enum changes these values.
     */
    public int getFaqTypeForPosition(int position) {
        return faqMap.get(position).getFaqType().ordinal();
    }
}
