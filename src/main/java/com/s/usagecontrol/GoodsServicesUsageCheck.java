package com.s.usagecontrol;

import com.s.assessment.Action;
import com.s.assessment.Assessment;
import com.s.assessment.Condition;
import com.s.context.KernelContext;
import com.s.data.DataStores;
import com.s.data.TagStore;
import com.s.tags.ApplicationUsageControl;

import java.util.Optional;

/**
 * Usage check of a purchase of goods or services (transaction type 00): the Application Usage
 * Control must allow goods or services, domestically or internationally as the condition says.
 */
public final class GoodsServicesUsageCheck implements Assessment<Optional<Void>> {

    private final TagStore cardData;
    private final TagStore terminalData;
    private final Action failureAction;
    private final Condition domestic;

    public GoodsServicesUsageCheck(KernelContext core, Action onFailure, Condition domestic) {
        this.cardData = ((DataStores) core.getDataStores()).cardData();
        this.terminalData = ((DataStores) core.getDataStores()).terminalData();
        this.failureAction = onFailure;
        this.domestic = domestic;
    }

    @Override
    public Optional<Void> performAssessment() {
        com.s.tags.Tag type = terminalData.get(0x9C);
        if (type == null || type.getValue().isEmpty() || type.getValue().byteAt(0) != 0x00) {
            return Optional.empty();
        }
        ApplicationUsageControl auc = (ApplicationUsageControl) cardData.get(0x9F07);
        boolean allowed = domestic.evaluate()
                ? auc.validForDomesticGoods() || auc.validForDomesticServices()
                : auc.validForInternationalGoods() || auc.validForInternationalServices();
        if (!allowed) {
            failureAction.execute();
        }
        return Optional.empty();
    }
}
