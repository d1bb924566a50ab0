/*
 * Builds the byte payload of an authorization request from the terminal and card tag stores, and
 * writes GenerateAcResult values back into card data. buildAuthorizationRequest reads terminal
 * entries 0xdf8111 and 0xdf8107 and starts a template from ByteValue.dispatch. It fills the
 * template from card entry 0xff000025 or, failing that, from the session's tag list, then prefixes
 * the terminal values. storeCryptogram stores the cryptogram and dynamic number under card ids
 * 40742 and 40780. Both stores come from the host's DataStores at construction.
 */
package com.s.authorization;

import com.s.auth.GenerateAcResult;
import com.s.bytes.ByteValue;
import com.s.crypto.CryptoProvider;
import com.s.host.SdkHost;
import com.s.logging.Logger;
import com.s.session.SessionContext;
import com.s.store.DataStores;
import com.s.store.TagStore;
import com.s.support.Uids;
import com.s.emv.BaseProbe;
import com.s.emv.CardFactory;

import java.util.List;

public class AuthorizationRequestBuilder {
    private SessionContext sessionContext;
    public TagStore terminalConfig;
    public TagStore cardConfig;
    public CryptoProvider cryptoData;
    private Logger logger = Logger.create("ContactlessReaderSdk::core",
            AuthorizationRequestBuilder.class.getClass().getSimpleName(), "3.0.4");

    public AuthorizationRequestBuilder(SessionContext sessionContext, SdkHost peerGroup,
                                       CryptoProvider cryptoData) {
        this.sessionContext = sessionContext;
        this.terminalConfig = ((DataStores) peerGroup.stores()).terminalData();
        this.cardConfig = ((DataStores) peerGroup.stores()).cardData();
        this.cryptoData = cryptoData;
    }

    public final byte[] buildAuthorizationRequest() {
        final ByteValue authMessageTemplate = this.terminalConfig.get(0xdf8111).value();
        final ByteValue dfbiAmount = this.terminalConfig.get(0xdf8107).value();
        authMessageTemplate.toHex();
        dfbiAmount.toHex();

        // The template starts from a value built by ByteValue.dispatch with code 0 in its argument
        // array; the card-supplied or tag-derived bytes are appended after it.
        final Integer defaultTemplateCode = 0;
        final int dfbf43 = Uids.getUid();
        final int dfbf44 = Uids.getUid();
        final int dfbf45 = Uids.getUid();
        final int df8155 = 374577879;
        final int dfbf4a = -374577876;
        final ByteValue messageTemplate = (ByteValue) ByteValue.dispatch(Uids.getUid(), dfbf44, dfbf45, df8155,
                dfbf4a, new Object[]{defaultTemplateCode}, dfbf43);

        final List<BaseProbe> tags = this.sessionContext.tags;
        final BaseProbe message = this.cardConfig.get(0xff000025);
        // A stored card value under 0xff000025 is used as the body as is; when that entry is
        // absent, has a null value or is empty, the body is rebuilt from the session's tag list
        // instead.
        if (message != null && message.value() != null && !message.value().isEmpty()) {
            message.value().toHex();
            messageTemplate.append(message.value());
        } else {
            // Each tag is written as encoded id, encoded value length, then value bytes; for a tag
            // with a 6-byte value the three appends add encode(id), encode(6) and the 6 bytes.
            // Tags with id 40779 are left out.
            for (final BaseProbe tag : tags) {
                if (tag.getId() != 40779) {
                    messageTemplate.append(ByteValue.encode(tag.getId()));
                    messageTemplate.append(ByteValue.encode(tag.value().length()));
                    messageTemplate.append(tag.value());
                }
            }
        }
        messageTemplate.toHex();
        // With an empty 0xdf8111 value the request is the 0xdf8107 value followed by the template;
        // otherwise 0xdf8111 comes first, then 0xdf8107, then the template.
        if (authMessageTemplate.isEmpty()) {
            final byte[] output = dfbiAmount.append(messageTemplate).bytes();
            final ByteValue outputEwd = ByteValue.wrap(output);
            outputEwd.toHex();
            return output;
        } else {
            final byte[] resultData = authMessageTemplate.append(dfbiAmount).append(messageTemplate).bytes();
            final ByteValue resultEwd = ByteValue.wrap(resultData);
            resultEwd.toHex();
            return resultData;
        }
    }

    /**
     * Stores the response's cryptogram under card id 40742 and its dynamic number under 40780,
     * each built by createFromFrame with a null third argument; CardDataValidator later checks
     * that entry 40742 exists.
     */
    public final void storeCryptogram(final GenerateAcResult result) {
        this.cardConfig.put(CardFactory.createFromFrame(40742, result.response()
                .cryptogram(), null));
        this.cardConfig.put(CardFactory.createFromFrame(40780, result.response().dynamicNumber(), null));
    }


}
