package app.news3;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.renrolix.model.CategoryNewsResponse;
import com.renrolix.model.DetailsResponse;
import com.renrolix.model.HomeResponse;
import com.renrolix.model.OwnNewsResponse;
import com.renrolix.model.TopNewsResponse;

/**
 * Relays each emitted value to target, cast by kind: 0 category, 1 details, 2 home, 3 own news,
 * any other value top news.
 */
public final class ResponseObserver implements Observer
{
    public final int kind;
    public final MediatorLiveData target;

    public ResponseObserver(MediatorLiveData target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object result) {
        // A kind that disagrees with the source's value type throws ClassCastException on the
        // first non-null emission.
        switch (kind) {
            case 0:
                target.j((CategoryNewsResponse) result);
                break;
            case 1:
                target.j((DetailsResponse) result);
                break;
            case 2:
                target.j((HomeResponse) result);
                break;
            case 3:
                target.j((OwnNewsResponse) result);
                break;
            default:
                target.j((TopNewsResponse) result);
                break;
        }
    }
}
