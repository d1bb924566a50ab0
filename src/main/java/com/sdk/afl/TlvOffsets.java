package com.sdk.afl;

public final class TlvOffsets {

    // ============ Поля ============

    final int recordSize;          // 4 байта на значение (sfi, start, end, oda)
    final int firstOffset;         // смещение до номера первой записи
    final int flagBits;          // объединяется (OR) с замаскированным байтом sfi для referenceControlParameter
    final int mask;            // маска для извлечения номера файла
    final int secondOffset;        // смещение до номера последней записи
    final int thirdOffset;         // смещение до числа записей для ODA
    final int shift;             // сдвиг для sfi

    // ============ Конструкторы ============

    public TlvOffsets() {
        // One AFL entry is four bytes, so entry n starts at byte 4 * n.
        this.recordSize = 4;
        this.firstOffset = 1;
        this.flagBits = 4;
        // 248 is 0xF8, keeping the top five bits of the first byte, the same bits that the shift
        // by 3 below turns into the file number.
        this.mask = 248;
        this.secondOffset = 2;
        this.thirdOffset = 3;
        // For example, a first byte of 0x0C gives 0x0C >> 3 = 1.
        this.shift = 3;
    }
}
