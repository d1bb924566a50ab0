// Adapter: stands in for androidx.activity.result.contract.ActivityResultContract under this app's
// renamed name contracts.ResultContract. It is itself a contract (so a registry accepts it) and
// hands every call on to the real contract it wraps.
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultContract extends ActivityResultContract {
    public final ActivityResultContract real;

    public ResultContract(ActivityResultContract real) {
        this.real = real;
    }

    public static ResultContract of(ActivityResultContract contract) {
        if (contract == null || contract instanceof ResultContract) {
            return (ResultContract) contract;
        }
        return new ResultContract(contract);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        return real.getSynchronousResult(context, input);
    }
}
