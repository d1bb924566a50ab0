/*
 * Builds a fixed set of Identifier values and strings once per instance by decoding embedded data,
 * then hands the identifiers out through accessors. For each value the constructor computes a key
 * from a literal and a platform call with fixed arguments, runs one of two static decoders, and
 * interns the result. Both decoders write into a one-element out array and hold the lock of
 * CharTableState or FeistelState while they use that class's shared static fields. Each accessor
 * also steps the static counters cursorA and cursorB modulo 128, and in several accessors the
 * parity of the new sum decides whether the method returns or throws.
 */
package com.s.fy;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.s.cipher.CharTableState;
import com.s.cipher.FeistelState;
import com.s.ids.Identifier;
import com.s.ids.IdNamespace;

public final class ProcessIdentifiers
{
  // Counters stepped on each accessor call; their parity picks the branch taken.
  private static int cursorA = 0;

  /**
   * Starts at 1, so a first call to getAsDashboard computes 1 + 39 = 40, which is even, and
   * returns normally.
   */
  private static int cursorB = 1;


  private final Identifier dashboardField;

  private final Identifier asDashboard;

  private Identifier buildingDashboard;
  private Identifier businessDashboard;
  private Identifier complianceDashboard;
  private Identifier deploymentDashboard;
  private Identifier connectedDashboard;
  private Identifier choiceDashboard;

  private final Identifier connectDashboard;
  private final Identifier billingDashboard;
  private final Identifier buildDashboard;
  private final Identifier youDashboardField;

  private final String terminalName;
  private final String saasName;
  private final String sdksName;
  private final String stripeName;
  private final String accountsName;
  private final String atName;
  private final String accessoriesName;
  private final String andName;
  private final String keyA;
  private final String builtName;
  private final String canName;
  private final String burdenName;

  public ProcessIdentifiers()
  {
    // Each block below follows one pattern: compute a key, pass a fresh one-element array to
    // receive the result, decode, then intern. Table keys are offsets into charTable, while cipher
    // keys give the number of chars kept.
    int key = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
    Object[] out = new Object[1];
    // The codes and chars arguments are passed as null; this path reads only the bytes argument
    // while useBytes is true.
    decodeByTable(null, key, null, "", out);
    this.terminalName = ((String) out[0]).intern();

    key = KeyEvent.normalizeMetaState(0) + 127;
    out = new Object[1];
    decodeByTable(null, key, null, "", out);
    this.saasName = ((String) out[0]).intern();

    key = 9 - TextUtils.indexOf("", "", 0);
    out = new Object[1];
    decodeByCipher(new int[] {}, key, out);
    this.sdksName = ((String) out[0]).intern();

    key = TextUtils.indexOf("", '0') + 128;
    out = new Object[1];
    decodeByTable(null, key, null, "", out);
    this.stripeName = ((String) out[0]).intern();

    key = 26 - KeyEvent.normalizeMetaState(0);
    out = new Object[1];
    decodeByCipher(new int[] {}, key, out);
    this.accountsName = ((String) out[0]).intern();

    key = 27 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
    out = new Object[1];
    decodeByCipher(new int[] {}, key, out);
    this.atName = ((String) out[0]).intern();

    key = 17 - (ViewConfiguration.getEdgeSlop() >> 16);
    out = new Object[1];
    decodeByCipher(new int[] {}, key, out);
    this.accessoriesName = ((String) out[0]).intern();

    key = TextUtils.getOffsetAfter("", 0) + 22;
    out = new Object[1];
    decodeByCipher(new int[] {}, key, out);
    this.andName = ((String) out[0]).intern();

    key = 126 - ImageFormat.getBitsPerPixel(0);
    out = new Object[1];
    decodeByTable(null, key, null, "", out);
    this.keyA = ((String) out[0]).intern();

    key = 19 - TextUtils.indexOf("", '0', 0);
    out = new Object[1];
    decodeByCipher(new int[] {}, key, out);
    this.builtName = ((String) out[0]).intern();

    key = android.os.Process.getGidForName("") + 128;
    out = new Object[1];
    decodeByTable(null, key, null, "", out);
    this.canName = ((String) out[0]).intern();

    key = TextUtils.indexOf("", "") + 13;
    out = new Object[1];
    decodeByCipher(new int[] {}, key, out);
    this.burdenName = ((String) out[0]).intern();

    key = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
    out = new Object[1];
    decodeByTable(null, key, null, "", out);
    String name = ((String) out[0]).intern();
    // Every Identifier below pairs IdNamespace.getDefault() with the decoded, interned name.
    this.buildingDashboard = new Identifier(IdNamespace.getDefault(), name);

    key = 126 - TextUtils.indexOf("", '0', 0);
    out = new Object[1];
    decodeByTable(null, key, null, "", out);
    name = ((String) out[0]).intern();
    this.businessDashboard = new Identifier(IdNamespace.getDefault(), name);

    key = 9 - Gravity.getAbsoluteGravity(0, 0);
    out = new Object[1];
    decodeByCipher(new int[] {}, key, out);
    name = ((String) out[0]).intern();
    this.complianceDashboard = new Identifier(IdNamespace.getDefault(), name);

    float maxVolume = AudioTrack.getMaxVolume();
    // The nested conditional maps the volume to its sign, -1, 0 or 1. A positive maximum volume
    // gives 1 + 126 = 127.
    key = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
    out = new Object[1];
    decodeByTable(null, key, null, "", out);
    name = ((String) out[0]).intern();
    this.deploymentDashboard = new Identifier(IdNamespace.getDefault(), name);

    key = MotionEvent.axisFromString("") + 27;
    out = new Object[1];
    decodeByCipher(new int[] {}, key, out);
    name = ((String) out[0]).intern();
    this.connectedDashboard = new Identifier(IdNamespace.getDefault(), name);

    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    // Same sign mapping with the order of tests reversed; a packed position of zero gives 0 + 28 =
    // 28.
    key = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 28;
    out = new Object[1];
    decodeByCipher(new int[] {}, key, out);
    name = ((String) out[0]).intern();
    this.choiceDashboard = new Identifier(IdNamespace.getDefault(), name);

    float minVolume = AudioTrack.getMinVolume();
    key = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17;
    out = new Object[1];
    decodeByCipher(new int[] {}, key, out);
    name = ((String) out[0]).intern();
    this.connectDashboard = new Identifier(IdNamespace.getDefault(), name);

    key = 21 - ExpandableListView.getPackedPositionChild(0L);
    out = new Object[1];
    decodeByCipher(new int[] {}, key, out);
    name = ((String) out[0]).intern();
    this.billingDashboard = new Identifier(IdNamespace.getDefault(), name);

    key = 127 - Color.blue(0);
    out = new Object[1];
    decodeByTable(null, key, null, "", out);
    name = ((String) out[0]).intern();
    this.asDashboard = new Identifier(IdNamespace.getDefault(), name);

    key = Color.green(0) + 20;
    out = new Object[1];
    decodeByCipher(new int[] {}, key, out);
    name = ((String) out[0]).intern();
    this.dashboardField = new Identifier(IdNamespace.getDefault(), name);

    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    // The sign of the converted degrees, -1, 0 or 1, is added to 127, so a result of zero degrees
    // gives 127.
    key = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 127;
    out = new Object[1];
    decodeByTable(null, key, null, "", out);
    name = ((String) out[0]).intern();
    this.buildDashboard = new Identifier(IdNamespace.getDefault(), name);

    key = 13 - TextUtils.getCapsMode("", 0, 0);
    out = new Object[1];
    decodeByCipher(new int[] {}, key, out);
    name = ((String) out[0]).intern();
    this.youDashboardField = new Identifier(IdNamespace.getDefault(), name);
  }

  public final Identifier getAsDashboard()
  {
    // Writes cursorA and checks parity before reading the field, then advances cursorB. From the
    // initial state: next = 40, cursorA = 40, cursorB = (40 + 51) % 128 = 91.
    int next = cursorB + 39;
    int counter = next % 128;
    cursorA = counter;
    if (next % 2 != 0)
    {
      throw null;
    }
    Identifier result = asDashboard;
    counter += 51;
    cursorB = counter % 128;
    return result;
  }

  public final Identifier getConnectDashboard()
  {
    // No parity check, so this method always returns connectDashboard while moving cursorA to
    // cursorB + 11, modulo 128.
    int counter = cursorB;
    Identifier result = connectDashboard;
    cursorA = (counter + 11) % 128;
    return result;
  }

  public final Identifier getDashboardField()
  {
    // Updates both counters. Despite the method name, it returns the billingDashboard field.
    int counter = cursorA = (cursorB + 3) % 128;
    Identifier result = billingDashboard;
    cursorB = (counter + 67) % 128;
    return result;
  }

  public final Identifier getBillingDashboard()
  {
    int counter = cursorA;
    // Returns the dashboardField field and sets cursorB from cursorA alone.
    Identifier result = dashboardField;
    cursorB = (counter + 25) % 128;
    return result;
  }

  public final Identifier getBuildDashboard()
  {
    int counter = cursorA;
    // cursorB is written twice: once with the sum that is tested, then with cursorA + 47. An even
    // sum throws before the second write.
    int next = counter + 15;
    cursorB = next % 128;
    if (next % 2 == 0)
    {
      throw null;
    }
    Identifier result = buildDashboard;
    counter += 47;
    cursorB = counter % 128;
    return result;
  }

  public final Identifier getSdksDashboard()
  {
    int counter = cursorB;
    // Returns complianceDashboard, and only cursorA changes.
    Identifier result = complianceDashboard;
    cursorA = (counter + 29) % 128;
    return result;
  }

  public final Identifier getYouDashboard()
  {
    int cA = cursorA;
    // An even sum reaches an integer division by zero, which throws ArithmeticException. An odd
    // sum returns the field.
    cA += 103;
    cursorB = cA % 128;
    if (cA % 2 == 0)
    {
      int i = 26 / 0;
    }

    return youDashboardField;
  }

  public final Identifier getDeploymentDashboard()
  {
    int B = cursorB;
    // 119 and 73 are both odd, so A and the later B + 73 have the same parity. If the first check
    // passes, the second one does too; for example, B = 1 gives 120 and 74.
    int A = B + 119;
    cursorA = A % 128;
    if (A % 2 != 0)
    {
      throw null;
    }

    Identifier deploymentDashboard = this.deploymentDashboard;
    B += 73;
    cursorA = B % 128;
    if (B % 2 != 0)
    {
      throw null;
    }
    
    return deploymentDashboard;
  }

  public final Identifier getBuildingDashboard()
  {
    int A = cursorA;
    int B = A + 103;
    cursorB = B % 128;
    
    // An even sum throws ArithmeticException at the division before the return is reached. Only an
    // odd sum returns the field.
    if (B % 2 == 0)
    {
      Identifier buildingDashboard = this.buildingDashboard;
      int i = 99 / 0;
      return buildingDashboard;
    }

    return buildingDashboard;
  }

  public final Identifier getBusinessDashboard()
  {
    int A = cursorA;
    // Needs an odd A + 19 to go on; cursorB then becomes (A + 79) % 128, which replaces the tested
    // value.
    int B = A + 19;
    cursorB = B % 128;
    if (B % 2 == 0)
    {
      throw null;
    }

    Identifier businessDashboard = this.businessDashboard;
    A += 79;
    cursorB = A % 128;

    return businessDashboard;
  }

  public final Identifier getConnectedDashboard()
  {
    int B = cursorB;
    // Returns only when B + 77 is even, which means when cursorB is odd.
    int A = B + 77;
    cursorA = A % 128;
    if (A % 2 != 0)
    {
      throw null;
    }
    
    return connectedDashboard;
  }

  public final Identifier getChoiceDashboard()
  {
    int A2 = cursorA;
    // No parity check; the read of cursorA and the write of cursorB are the only side effects.
    cursorB = (A2 + 67) % 128;
    return choiceDashboard;
  }

  /**
   * Lookup table for decodeByTable. Each index is a code adjusted by the key, and each entry minus
   * offset is one output char.
   */
  private static char[] charTable = {};

  /**
   * Chooses the chars path, but only when useBytes is false.
   */
  private static boolean useChars = true;

  /**
   * Checked first, so while it is true the byte path runs and useChars is never consulted.
   */
  private static boolean useBytes = true;

  /**
   * Subtracted from every table entry read by decodeByTable.
   */
  private static int offset = 198;

  /**
   * Round keys for decodeByCipher. Each decode works on a clone, and entries 0 through 17 are
   * read.
   */
  private static int[] intTable = {};

  // Decodes through the character table, reading the codes from the end backwards.
  private static void decodeByTable(int[] codes, int shift, String chars, String bytes, Object[] out)
  {
    try
    {
      // Bytes are signed, so byte-path indices range from shift - 128 to shift + 127.
      byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;
      char[] charCodes = chars != null ? chars.toCharArray() : null;
      String result;
      // CharTableState.length and position are static and shared, so the lock keeps two decodes
      // from interleaving their loop state.
      synchronized (CharTableState.lock)
      {
        char[] table = charTable;
        int bias = offset;
        if (useBytes)
        {
          char[] decoded = new char[CharTableState.length = byteCodes.length];
          CharTableState.position = 0;
          while (CharTableState.position < CharTableState.length)
          {
            int index = CharTableState.position;
            // Output is reversed: with three codes b0, b1, b2, decoded[0] = table[b2 + shift] -
            // bias, and the last char comes from b0. This path adds the key.
            decoded[index] = (char) (table[byteCodes[CharTableState.length - 1 - index] + shift] - bias);
            CharTableState.position = index + 1;
          }
          result = new String(decoded);
        }
        else if (useChars)
        {
          char[] decoded = new char[CharTableState.length = charCodes.length];
          CharTableState.position = 0;
          while (CharTableState.position < CharTableState.length)
          {
            int index = CharTableState.position;
            // Unlike the byte path, the chars and int paths subtract the key from each code before
            // the table lookup.
            decoded[index] = (char) (table[charCodes[CharTableState.length - 1 - index] - shift] - bias);
            CharTableState.position = index + 1;
          }
          result = new String(decoded);
        }
        else
        {
          char[] decoded = new char[CharTableState.length = codes.length];
          CharTableState.position = 0;
          while (CharTableState.position < CharTableState.length)
          {
            int index = CharTableState.position;
            decoded[index] = (char) (table[codes[CharTableState.length - 1 - index] - shift] - bias);
            CharTableState.position = index + 1;
          }
          result = new String(decoded);
        }
      }
      out[0] = result;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  // Decodes pairs of ints with a 16-round Feistel network and keeps the first length chars.
  private static void decodeByCipher(int[] blocks, int length, Object[] out)
  {
    String result;
    // FeistelState's left, right and position fields are static and shared, so the whole decode
    // runs under its lock.
    synchronized (FeistelState.lock)
    {
      char[] halves = new char[4];
      // Holds two chars per int, so each pair of ints yields four chars; for example, four ints
      // give eight chars.
      char[] decoded = new char[blocks.length << 1];
      // A clone, so any writes to keys during the decode stay in this copy rather than in
      // intTable.
      int[] keys = (int[]) intTable.clone();
      FeistelState.position = 0;
      while (FeistelState.position < blocks.length)
      {
        int index = FeistelState.position;
        // Each int is split into its high and low 16-bit halves and then rejoined, forming the
        // 32-bit left and right words.
        halves[0] = (char) (blocks[index] >> 16);
        halves[1] = (char) blocks[index];
        halves[2] = (char) (blocks[index + 1] >> 16);
        halves[3] = (char) blocks[index + 1];
        FeistelState.left = (halves[0] << 16) + halves[1];
        FeistelState.right = (halves[2] << 16) + halves[3];
        FeistelState.prepareKeys(keys);
        // Each round XORs left with keys[round], passes it through FeistelState.round, XORs the
        // result with right, and swaps the two words.
        for (int round = 0; round < 16; round++)
        {
          int mixed = FeistelState.round(FeistelState.left ^= keys[round]) ^ FeistelState.right;
          FeistelState.right = FeistelState.left;
          FeistelState.left = mixed;
        }
        int lastLeft = FeistelState.left;
        // Undoes the last round's swap, then whitens the words with keys[16] and keys[17]. The
        // unsigned shifts split each word back into two chars.
        int lastRight = FeistelState.left = FeistelState.right;
        FeistelState.right = lastLeft;
        int newRight = FeistelState.right = lastLeft ^ keys[16];
        int newLeft = FeistelState.left = lastRight ^ keys[17];
        halves[0] = (char) (newLeft >>> 16);
        halves[1] = (char) newLeft;
        halves[2] = (char) (newRight >>> 16);
        halves[3] = (char) newRight;
        FeistelState.prepareKeys(keys);
        int position = FeistelState.position;
        decoded[position << 1] = halves[0];
        decoded[(position << 1) + 1] = halves[1];
        decoded[(position << 1) + 2] = halves[2];
        decoded[(position << 1) + 3] = halves[3];
        // Steps two ints at a time, so blocks must hold an even count; an odd count would read
        // past the end at index + 1.
        FeistelState.position = position + 2;
      }
      // Keeps only the first length chars, which drops padding from the last block.
      result = new String(decoded, 0, length);
    }
    out[0] = result;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // Generic erasure makes this cast unchecked, so checked exceptions escape without a throws
    // clause. The return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
