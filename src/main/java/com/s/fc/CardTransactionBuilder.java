package com.s.fc;

import com.s.types.CardScheme;
import com.s.types.CvmMethod;
import com.s.types.TransactionType;

/**
 * Builder that permits creation of a new card transaction
 */
public interface CardTransactionBuilder {

    /**
     * Set the type of transaction (Purchase, Purchase with Cashback, Refund) of the transaction.
     *
     * @param transactionType - the transaction type.
     * @return this builder object.
     */
    CardTransactionBuilder withTransactionType(TransactionType transactionType);

    /**
     * Set the CVM method to be used for the transaction: Online Pin, Signature, Online Pin and Signature, CDCVM Only, No CVM
     *
     * @param cvmMethod the CVM to be used to validate the transaction.
     * @return this builder object.
     */
    CardTransactionBuilder withCvmMethod(CvmMethod cvmMethod);

    /**
     * Set the Card Brand to be used for processing the transaction : Maestro, Mastercard
     *
     * @param scheme the card scheme to be used to process the transaction.
     * @return this builder object.
     */
    CardTransactionBuilder withScheme(CardScheme scheme);

    /**
     * Set the entire user contact less buffer data, to be used for processing the transaction.
     *
     * @param tags - the transaction tags data as BER-TLVs.
     * @return this builder object.
     */
    CardTransactionBuilder withTags(byte[] tags);

    /**
     * Sets the transaction data contact less buffer
     *
     * @param payload - the required payload.
     * @return this builder object.
     */
    CardTransactionBuilder withPayload(byte[] payload);

    /**
     * Transforms the current CardTransactionBuilder into a Factory which can be further reused to create
     * multiple card transactions
     * with the same TLVs
     *
     * @return a CardTransactionBuilderFactory
     */
    CardTransactionBuilderFactory toFactory();

    /**
     * Sets the transaction tags to be used for processing the card transaction.
     *
     * @param tagName  - the transaction tag identifier.
     * @param tagValue - the transaction tag value.
     * @return this builder object.
     */
    CardTransactionBuilder withTag(int tagName, byte[] tagValue);

    /**
     * Set the BER-TLV Transparent Data to be used for processing the card transaction.
     *
     * @param tlv the BER-TLV Transparent Data to be used for processing the card transaction.
     * @return this builder object.
     */
    CardTransactionBuilder withTlv(byte[] tlv);

}
