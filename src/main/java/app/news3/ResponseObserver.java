/*
 * Copies each value from a source LiveData into a target MediatorLiveData, casting it to the
 * response type chosen by kind.
 */
package app.news3;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.renrolix.model.CategoryNewsResponse;
import com.renrolix.model.DetailsResponse;
import com.renrolix.model.HomeResponse;
import com.renrolix.model.OwnNewsResponse;
import com.renrolix.model.TopNewsResponse;

public final class ResponseObserver implements Observer
{
    /**
     * 0 means category news, 1 details, 2 home, 3 own news; 4 and any other value mean top news.
     */
    public final int kind;
    public final MediatorLiveData target;

    public ResponseObserver(MediatorLiveData target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object result) {
        // A value of another type throws ClassCastException, while null passes every cast and sets
        // the target to null.
        switch (kind) {
            case 0:
                target.setValue((CategoryNewsResponse) result);
                break;
            case 1:
                target.setValue((DetailsResponse) result);
                break;
            case 2:
                target.setValue((HomeResponse) result);
                break;
            case 3:
                target.setValue((OwnNewsResponse) result);
                break;
            default:
                target.setValue((TopNewsResponse) result);
                break;
        }
    }
}
