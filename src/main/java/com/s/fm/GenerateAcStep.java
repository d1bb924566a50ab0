/*
 * Prepares and sends the GENERATE AC command. The constructor caches the terminal, card and config
 * TLV stores from the controller. execute reads a toggle, status flags and the requested AC type
 * from the terminal store, may downgrade that AC type, and then calls sendStatus to write a flag
 * register into the terminal store. It then builds a registry from terminal entries 14647559 and
 * 14647572, forwards the command and moves to the next state. sendStatus runs on every branch
 * before the registry reads entry 14647572, which is the identifier its register is created with.
 */
package com.s.fm;

import com.s.apdu.Instruction;
import com.s.callback.StepCallback;
import com.s.command.CommandStep;
import com.s.gw.DeviceGroup;
import com.s.data.TlvStore;
import com.s.emv.AcTypeData;
import com.s.emv.ApplicationCapabilities;
import com.s.emv.CardFactory;
import com.s.emv.CardRegistry;
import com.s.emv.FlagRegister;
import com.s.emv.FlagTransaction;
import com.s.emv.InterchangeProfile;
import com.s.emv.StatusFlags;
import com.s.emv.ToggleChannel;
import com.s.flow.FlowController;
import com.s.flow.FlowState;
import com.s.he.TransactionResult;
import com.s.session.SessionContext;

/**
 * Sets the reference control parameter and sends GENERATE AC.
 */
public final class GenerateAcStep extends CommandStep {

  /**
   * The constructor resolves these three stores once from the controller's DeviceGroup, and
   * execute reuses them on every call.
   */
  private TlvStore stepLookup;
  private TlvStore billingStep;
  private TlvStore buildStep;

  /**
   * Create the GENERATE AC step.
   *
   * @param connection Flow controller.
   */
  public GenerateAcStep(FlowController connection) {
    super(connection);
    // The cast assumes dataStores() returns a DeviceGroup; any other type fails with
    // ClassCastException when the step is constructed.
    this.stepLookup = ((DeviceGroup) controller.dataStores()).terminalData();
    this.billingStep = ((DeviceGroup) controller.dataStores()).cardData();
    this.buildStep = ((DeviceGroup) controller.dataStores()).configData();
  }

  /**
   * Sets the reference control parameter, sends GENERATE AC with the
   * collected data and moves to the next state.
   *
   * @param result   Result of the previous step.
   * @param term     Session state.
   * @param callback Step callback.
   */
  @Override
  public final void execute(final TransactionResult result,
                            final FlowState term, final StepCallback callback) {
    final SessionContext config = (SessionContext) term;
    final StatusFlags statusFlags = (StatusFlags) stepLookup.get(149);
    final AcTypeData responseApdu = (AcTypeData) stepLookup.get(-16777204);
    final ToggleChannel configurationBuilder =
        (ToggleChannel) stepLookup.get(-16777197);
    final ApplicationCapabilities channel =
        (ApplicationCapabilities) billingStep.get(40797);
    final boolean isSaasEnabled = configurationBuilder.isEnabled();

    // When the toggle is off, the AC type is sent unchanged with the flag cleared, and the status
    // flags and card entries are not read.
    if (!isSaasEnabled) {
      sendStatus(responseApdu, false);
    } else {
      final boolean isPprEnabled =
          statusFlags.isSaasEnabled();
      if (isPprEnabled) {
        final InterchangeProfile purchaseResult =
            (InterchangeProfile) billingStep.get(130);
        final FlagTransaction transactionRegistry =
            (FlagTransaction) buildStep.get(14647579);
        // The AC type is downgraded only when the config entry reports on-device CVM and the card
        // profile supports CDA; if either is false, the request stays as it was. Neither entry is
        // null-checked, so both must exist on this branch.
        if (transactionRegistry.hasOnDeviceCvm() && purchaseResult.supportsCda()) {
          responseApdu.downgrade();
        }
        sendStatus(responseApdu, false);
      } else if (responseApdu.requestsArqc()) {
        // For an ARQC request, the flag follows the card's application capabilities entry, and it
        // is false when that entry is absent.
        sendStatus(responseApdu, channel != null && channel.isEnabled());
      } else {
        // Any other AC type sends the flag as true.
        sendStatus(responseApdu, true);
      }
    }

    final CardRegistry info = new CardRegistry();
    info.add(stepLookup.get(14647559));
    info.add(stepLookup.get(14647572));
    forwardCommand(
        Instruction.GENERATE_AC,
        config.transaction.commandData(),
        config, config.cardState.messageContext(), info);
    // The transition comes only after the command has been forwarded, and the next state is taken
    // from billingInfo.
    callback.transition(config.billingInfo.nextState());
  }

  /**
   * Creates a new flag register and writes the AC type into it after any downgrade. It sets flag
   * five from capabilityPresent and stores the register in the terminal store.
   */
  private void sendStatus(AcTypeData responseApdu, boolean capabilityPresent) {
    FlagRegister flags =
        (FlagRegister) CardFactory.create(14647572);
    responseApdu.getValue().toHex();
    flags.write(responseApdu.acType());
    flags.setFlagFive(capabilityPresent);
    stepLookup.put(flags);
  }
}
