package com.s.core;

import com.s.crypto.BlockCipher;
import com.s.crypto.BlockCrypto;
import com.s.crypto.Crypto;
import com.s.crypto.SeedCrypto;

/** The crypto operations of the crypto module, one per kind of request handler. */
public final class CryptoMapper {

    private final SeedCrypto seedCrypto;
    private final BlockCrypto blockCrypto;
    private final Crypto crypto;
    private final BlockCipher blockCipher;

    public CryptoMapper(SeedCrypto seedCrypto, BlockCrypto blockCrypto, Crypto crypto, BlockCipher blockCipher) {
        this.seedCrypto = seedCrypto;
        this.blockCrypto = blockCrypto;
        this.crypto = crypto;
        this.blockCipher = blockCipher;
    }

    public SeedCrypto getSeedCrypto() {
        return seedCrypto;
    }

    public BlockCrypto getBlockCrypto() {
        return blockCrypto;
    }

    public Crypto getCrypto() {
        return crypto;
    }

    public BlockCipher getBlockCipher() {
        return blockCipher;
    }
}
