/*
 * Sets the different-application-versions flag in the working-data verification results when the
 * card supplies its version tag and that value does not equal the terminal's version value. A card
 * without the tag leaves the flag untouched. versionsMatch is called only after that presence
 * test, because it dereferences the card tag directly. Equality is decided by ByteValue.equals.
 */
package com.s.gl;

import com.s.assessment.Assessment;
import com.s.bytes.ByteValue;
import com.s.context.KernelContext;
import com.s.data.DataStores;
import com.s.logging.Logger;
import com.s.tags.TerminalVerificationResults;

import java.util.Optional;

public final class VersionCheck implements Assessment {
    private final Logger logger = Logger.create("ContactlessReaderSdk::core", "Build", "3.0.4");
    private final com.s.data.TagStore workingData, firstSource, terminalData;

    public VersionCheck(KernelContext core) {
        DataStores claticsRegistry = (DataStores) core.getDataStores();
        this.workingData = claticsRegistry.workingData();
        this.firstSource = claticsRegistry.cardData();
        this.terminalData = claticsRegistry.terminalData();
    }

    private Optional<Void> checkVersions() {
        TerminalVerificationResults pathRegky = (TerminalVerificationResults) workingData.get(149);

        boolean hasMmkFk = firstSource.get(40712) != null;

        if (hasMmkFk && !versionsMatch()) {
            pathRegky.setDifferentApplicationVersions();
        }

        return Optional.empty();
    }

    private boolean versionsMatch() {
        ByteValue mmk = firstSource.get(40712).getValue();
        // The terminal tag is read without a null test, so it must be present whenever the card
        // tag is.
        ByteValue mmkFk = terminalData.get(40713).getValue();

        mmk.toHex();
        mmkFk.toHex();

        return mmk.equals(mmkFk);
    }

    @Override
    public Object performAssessment() {
        return checkVersions();
    }
}
