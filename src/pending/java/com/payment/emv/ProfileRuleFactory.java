/*
 * Builds the rule tree that configures card account data for one brand, transaction type and CVM
 * method. The constructor lists the accepted combinations as Profile objects. createRules keeps
 * the profile the filter selects, then appends common tag rules, the two CVM limit rules,
 * required-entry checks and an optional-entry check to a fresh RuleSet. One common tag gets a
 * KernelConfiguration parsed from a String that decode builds from a static char table, using
 * methods fetched through MethodCache.
 */
package com.payment.emv;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.cipher.DecodeCursor;
import com.s.kernel.KernelConfiguration;
import com.s.loader.MethodCache;
import com.s.payment.CvmMethod;
import com.s.payment.PaymentBrand;
import com.s.payment.TransactionType;
import com.s.rules.CheckOptionalSetFlag;
import com.s.rules.RequiredTagRule;
import com.s.rules.Rule;
import com.s.rules.RuleSet;
import com.s.rules.TagRule;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class ProfileRuleFactory {

	/**
	 * Static counters shared by all decode calls and rewritten on each one, always kept below 128.
	 * decodeSeed also chooses the branch taken in the reversal loop.
	 */
	private static int decodeStep;
	private static int decodeSeed = 1;
	private static char[] encodedTable = {'\udaf4', '\udaa8'};

	public static ProfileRuleFactory instance;
	private List<Profile> profiles = new ArrayList<>();

	/**
	 * Holds 22 combinations. Refunds accept only NO_CVM, and no cashback profile accepts NO_CVM or
	 * CDCVM_ONLY. MAESTRO purchases have neither SIGNATURE nor ONLINE_PIN_AND_SIGNATURE, and
	 * US_MAESTRO purchases have no CDCVM_ONLY.
	 */
	public ProfileRuleFactory() {
		profiles.add(
			new Profile(PaymentBrand.MASTERCARD, TransactionType.PURCHASE, CvmMethod.ONLINE_PIN));
		profiles.add(
			new Profile(PaymentBrand.MASTERCARD, TransactionType.PURCHASE, CvmMethod.SIGNATURE));
		profiles.add(
			new Profile(PaymentBrand.MASTERCARD, TransactionType.PURCHASE, CvmMethod.ONLINE_PIN_AND_SIGNATURE));
		profiles.add(
			new Profile(PaymentBrand.MASTERCARD, TransactionType.PURCHASE, CvmMethod.CDCVM_ONLY));
		profiles.add(
			new Profile(PaymentBrand.MASTERCARD, TransactionType.PURCHASE, CvmMethod.NO_CVM));

		profiles.add(
			new Profile(PaymentBrand.MAESTRO, TransactionType.PURCHASE,
				CvmMethod.ONLINE_PIN));
		profiles.add(
			new Profile(PaymentBrand.MAESTRO, TransactionType.PURCHASE,
				CvmMethod.CDCVM_ONLY));
		profiles.add(
			new Profile(PaymentBrand.MAESTRO, TransactionType.PURCHASE,
				CvmMethod.NO_CVM));

		profiles.add(
			new Profile(PaymentBrand.US_MAESTRO, TransactionType.PURCHASE,
				CvmMethod.ONLINE_PIN));
		profiles.add(
			new Profile(PaymentBrand.US_MAESTRO, TransactionType.PURCHASE,
				CvmMethod.SIGNATURE));
		profiles.add(
			new Profile(PaymentBrand.US_MAESTRO, TransactionType.PURCHASE,
				CvmMethod.ONLINE_PIN_AND_SIGNATURE));
		profiles.add(
			new Profile(PaymentBrand.US_MAESTRO, TransactionType.PURCHASE,
				CvmMethod.NO_CVM));

		profiles.add(
			new Profile(PaymentBrand.MASTERCARD, TransactionType.REFUND, CvmMethod.NO_CVM));
		profiles.add(
			new Profile(PaymentBrand.MAESTRO, TransactionType.REFUND, CvmMethod.NO_CVM));
		profiles.add(
			new Profile(PaymentBrand.US_MAESTRO, TransactionType.REFUND, CvmMethod.NO_CVM));

		profiles.add(
			new Profile(PaymentBrand.MASTERCARD, TransactionType.PURCHASE_WITH_CASHBACK,
				CvmMethod.ONLINE_PIN));
		profiles.add(
			new Profile(PaymentBrand.MASTERCARD, TransactionType.PURCHASE_WITH_CASHBACK,
				CvmMethod.SIGNATURE));
		profiles.add(
			new Profile(PaymentBrand.MASTERCARD, TransactionType.PURCHASE_WITH_CASHBACK,
				CvmMethod.ONLINE_PIN_AND_SIGNATURE));

		profiles.add(
			new Profile(PaymentBrand.MAESTRO, TransactionType.PURCHASE_WITH_CASHBACK,
				CvmMethod.ONLINE_PIN));

		profiles.add(
			new Profile(PaymentBrand.US_MAESTRO, TransactionType.PURCHASE_WITH_CASHBACK,
				CvmMethod.ONLINE_PIN));
		profiles.add(
			new Profile(PaymentBrand.US_MAESTRO, TransactionType.PURCHASE_WITH_CASHBACK,
				CvmMethod.SIGNATURE));
		profiles.add(
			new Profile(PaymentBrand.US_MAESTRO, TransactionType.PURCHASE_WITH_CASHBACK,
				CvmMethod.ONLINE_PIN_AND_SIGNATURE));
	}

	/**
	 * Replaced at the start of each createRules call, so it refers to the most recently built
	 * tree.
	 */
	private RuleSet ruleSet;

	/**
	 * A profile matches only when all three fields are equal. For example, MAESTRO with SIGNATURE
	 * and PURCHASE matches none of the listed profiles.
	 */
	private static boolean matchProfile(
		PaymentBrand paymentScheme,
		CvmMethod cvm,
		TransactionType transactionType, Profile profile) {
		return ((profile.brand == paymentScheme) && (profile.transactionType == transactionType)
			&& (profile.cvm == cvm));
	}

	public static boolean matches(
		PaymentBrand paymentScheme,
		CvmMethod cvm,
		TransactionType transactionType, Profile profile) {
		return matchProfile(paymentScheme, cvm, transactionType, profile);
	}

	// Decodes a slice of the encoded table into out[0]
	private static void decode(boolean reverse, int[] params, String mask, Object[] out) {
		// params holds offset, length, shift and rotation, in that order. The steps run in a fixed
		// order: remap each table char, copy the slice, remap it position by position when a mask
		// is given, rotate, reverse, then subtract the shift.
		try {
			decodeStep = (decodeSeed + 5) % 128;
			// ISO-8859-1 gives one byte per char. A byte equal to 1 picks one cached remap method
			// and any other value picks a second one; a null mask skips this pass.
			byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
			DecodeCursor cursor = new DecodeCursor();
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] table = encodedTable;
			Class<Integer> intType = int.class;
			Throwable failure;
			// A throwable from any reflective call is stored in failure and leaves this block,
			// skipping all later steps. The code after the block rethrows that failure's cause
			// when there is one, such as the target exception inside an InvocationTargetException.
			decoding: {
				if (table != null) {
					decodeSeed = (decodeStep + 57) % 128;
					int tableLength = table.length;
					char[] mapped = new char[tableLength];
					for (int i = 0; i < tableLength; i++) {
						char source = table[i];
						char result;
						try {
							Object[] args = {(int) source};
							// Methods are cached by key. On a miss, MethodCache.resolve is asked
							// for one taking a single int. The result is cast to Method and
							// invoked with a null receiver, so it must be static and return a
							// Character.
							Object method = MethodCache.get(1032252531);
							if (method == null) {
								double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								method = MethodCache.resolve(39 - (degrees > 0.0 ? 1
										: degrees == 0.0 ? 0 : -1),
										(android.os.Process.getThreadPriority(0) + 20 >> 6) + 33482,
										(char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 35812), -69581823,
										false, "A", new Class[]{intType});
							}
							result = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break decoding;
						}
						mapped[i] = result;
					}
					table = mapped;
				}
				char[] chars = new char[length];
				// offset plus length must not exceed the table size, or arraycopy throws
				// IndexOutOfBoundsException, which is rethrown through sneakyThrow.
				System.arraycopy(table, offset, chars, 0, length);
				if (maskBytes != null) {
					char[] unmasked = new char[length];
					cursor.index = 0;
					char previous = '\0';
					while (true) {
						int i = cursor.index;
						if (i >= length) {
							chars = unmasked;
							break;
						}
						if (maskBytes[i] == 1) {
							decodeStep = (decodeSeed + 51) % 128;
							char current = chars[i];
							char result;
							try {
								Object[] args = new Object[2];
								args[1] = (int) previous;
								args[0] = (int) current;
								Object method = MethodCache.get(-1583937834);
								if (method == null) {
									int first = (ViewConfiguration.getEdgeSlop() >> 16) + 46;
									long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
									method = MethodCache.resolve(first,
											(timeout < 0L ? -1 : timeout == 0L ? 0 : 1)
											+ 36894, (char) View.MeasureSpec.makeMeasureSpec(0, 0), 1741401764, false,
											"D", new Class[]{intType, intType});
								}
								result = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decoding;
							}
							unmasked[i] = result;
						} else {
							char current = chars[i];
							char result;
							try {
								Object[] args = new Object[2];
								args[1] = (int) previous;
								args[0] = (int) current;
								Object method = MethodCache.get(783610511);
								if (method == null) {
									long elapsedRealtime = SystemClock.elapsedRealtime();
									method = MethodCache.resolve((elapsedRealtime < 0L ? -1
											: elapsedRealtime == 0L ? 0 : 1) + 22,
											55389 - ExpandableListView.getPackedPositionChild(0L),
											(char) (51918 - ImageFormat.getBitsPerPixel(0)), -387425539, false, "B",
											new Class[]{intType, intType});
								}
								result = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decoding;
							}
							unmasked[i] = result;
						}
						// Each output char becomes previous for the next remap, so position i
						// depends on the result at i - 1.
						previous = unmasked[cursor.index];
						// The loop never advances cursor.index itself. The index moves only if
						// this invoked method changes the cursor passed to it, so the loop ends
						// only through that call.
						try {
							Object[] args = new Object[2];
							args[1] = cursor;
							args[0] = cursor;
							Object method = MethodCache.get(-1144785074);
							if (method == null) {
								method = MethodCache.resolve(33 - Color.alpha(0),
										(android.os.Process.getThreadPriority(0) + 20 >> 6) + 19520,
										(char) (-1 - android.os.Process.getGidForName("")), 2107596604, false, "H",
										new Class[]{Object.class, Object.class});
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break decoding;
						}
					}
				}
				// Rotates left: with length 4 and rotation 1, abcd becomes bcda. A rotation equal
				// to the length gives split 0 and leaves the order unchanged.
				if (rotation > 0) {
					char[] copy = new char[length];
					System.arraycopy(chars, 0, copy, 0, length);
					int split = length - rotation;
					System.arraycopy(copy, 0, chars, split, rotation);
					System.arraycopy(copy, rotation, chars, 0, split);
				}
				if (reverse) {
					char[] reversed = new char[length];
					cursor.index = 0;
					while (true) {
						int i = cursor.index;
						if (i >= length) {
							break;
						}
						// Each call sets decodeSeed to (decodeSeed + 62) % 128, so starting from 1
						// it runs 63, 125, 59 and stays odd. step is therefore even, and position
						// i takes chars[length - i - 1].
						int step = decodeSeed + 33;
						decodeStep = step % 128;
						if (step % 2 != 0) {
							reversed[i] = chars[length + i >> 1];
							i %= 1;
						} else {
							reversed[i] = chars[length - i - 1];
							i++;
						}
						cursor.index = i;
					}
					chars = reversed;
				}
				// Char arithmetic wraps modulo 65536. With a shift of 3, d becomes a.
				if (shift > 0) {
					cursor.index = 0;
					while (true) {
						int i = cursor.index;
						if (i >= length) {
							break;
						}
						chars[i] -= params[2];
						i++;
						cursor.index = i;
					}
				}
				out[0] = new String(chars);
				return;
			}
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Configures EMV Card Account data elements (Tag & Values) based on the given Payment
	 * Brand, transaction type and CVM option
	 */
	public final Rule createRules(
		PaymentBrand paymentBrand, TransactionType transactionType, CvmMethod cvm) {

		// The required checks are appended after the two limit rules, which can add 14647588 and
		// 14647589, both of which those checks name.
		ruleSet = new RuleSet();

		// Custom brands get no predefined profile rule
		if (paymentBrand != PaymentBrand.CUSTOM) {
			List<Profile> rules =
				profiles.stream().filter(new FlowFilter(paymentBrand, transactionType, cvm))
					.collect(Collectors.toList());
			// The exception is thrown before any common rule is built, so an unsupported
			// combination returns no tree.
			if (rules.isEmpty()) {
				throw new IllegalArgumentException("Invalid profile configuration provided by Mobile POS");
			}
			// Only the first filtered profile is added. The cast needs the Profile object to be a
			// Rule, or it throws ClassCastException.
			ruleSet.rules.add((Rule) rules.get(0));
		}

		// Common Tag Rules
		RuleSet rulesCommon = new RuleSet();
		TagRule tag = new TagRule(14647587);
		rulesCommon.rules.add(tag);

		tag = new TagRule(14647575);
		rulesCommon.rules.add(tag);

		// Configure Kernel Configuration - Tag 14647564
		Object[] decoded = new Object[1];
		// Here rotation equals the slice length, so split is 0 and rotation changes nothing, while
		// reversal and the shift still apply. The resulting String is interned before
		// KernelConfiguration parses it.
		decode(true, new int[]{0, 2, 56, 2}, "\0\0", decoded);
		KernelConfiguration kernelConfiguration = KernelConfiguration
			.parse(((String) decoded[0]).intern());
		tag = new TagRule(14647564, kernelConfiguration);
		rulesCommon.rules.add(tag);
		ruleSet.rules.add(rulesCommon);

		// On Device CVM Limit rule
		OnDeviceCvmLimitRule rulesOnDeviceCVM = new OnDeviceCvmLimitRule(cvm);
		// This rule adds nothing unless 14647579 is registered, and that key is also among the
		// required checks below.
		ruleSet.rules.add(rulesOnDeviceCVM);

		// No On Device CVM Limit Transaction rule
		NoCvmLimitRule rulesNoOnDeviceNoCVM = new NoCvmLimitRule(cvm);
		ruleSet.rules.add(rulesNoOnDeviceNoCVM);

		// Required data element rules
		RuleSet rulesCheckSetFlag = new RuleSet();

		// Each check pairs a registry key with a message naming the element the caller failed to
		// configure.
		rulesCheckSetFlag.rules.add(new RequiredTagRule(156, "Mobile POS failed to configure Transaction type"));
		rulesCheckSetFlag.rules.add(new RequiredTagRule(14647579, "Mobile POS failed to configure Kernel Configuration"));
		rulesCheckSetFlag.rules.add(new RequiredTagRule(14647576, "Mobile POS failed to configure CVM Capability"));
		rulesCheckSetFlag.rules.add(new RequiredTagRule(14647577, "Mobile POS failed to configure No CVM Capability"));
		rulesCheckSetFlag.rules.add(new RequiredTagRule(14647590, "Mobile POS failed to configure Reader CVM Required Limit"));
		rulesCheckSetFlag.rules.add(new RequiredTagRule(14647588,
			"Mobile POS failed to configure Reader Transaction limit with No On Device CVM Limit"));
		rulesCheckSetFlag.rules.add(new RequiredTagRule(14647589,
			"Mobile POS failed to configure Reader Transaction limit with On Device CVM"));
		rulesCheckSetFlag.rules.add(new RequiredTagRule(14647585, "Mobile POS failed to configure Terminal Action Code Denial"));
		rulesCheckSetFlag.rules.add(new RequiredTagRule(14647586, "Mobile POS failed to configure Terminal Action Code Online"));
		rulesCheckSetFlag.rules.add(new RequiredTagRule(14647584, "Mobile POS failed to configure Terminal Action Code Default"));

		ruleSet.rules.add(rulesCheckSetFlag);

		// Check SetFlag of all Optional Values
		CheckOptionalSetFlag mCheckOptionalSetFlag = new CheckOptionalSetFlag();
		ruleSet.rules.add(mCheckOptionalSetFlag);

		return ruleSet;
	}

	/**
	 * The cast to T is erased, so the original throwable, checked or not, is rethrown unchanged.
	 * The RuntimeException return type only lets callers write throw sneakyThrow(e); the method
	 * never returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
