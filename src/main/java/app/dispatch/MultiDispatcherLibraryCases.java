/*
 * Switches on a kind value to implement several unrelated callback interfaces from one class: sink
 * dispatch, a function over cursors, databases or events, component lookup, HTTP authentication,
 * DNS lookup and status codes. Every method reads the same kind, so one instance acts as a single
 * case of each interface. Inputs are cast to the type their case expects.
 */
package app.dispatch;

import components.ComponentContainer;
import registrar.ComponentRegistrar;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import builders.DataBuilder;
import providers.Lazy;
import providers.Marker;
import priority.PriorityMapper;
import transport.TransportContextFactory;
import okhttp3.Authenticator;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import tagging.Tagged;
import encoding.ProtoHolder;
import events.ProtoEvent;
import sinks.Dispatchable;
import sinks.Payload;
import sinks.Sink;

/** MultiDispatcher's library methods, which nothing in the app calls; kept out of the build (README). */
final class MultiDispatcherLibraryCases {

    /**
     * Kinds 13 to 16 map to accept, reject, retry and cancel. Every other kind, including kinds
     * meant for the other interfaces, completes the sink.
     */
    @Override
    public void dispatchTo(Sink sink, Payload payload) {
        switch (kind) {
            case 16: sink.cancel(); break;
            // These three cases share a line, but each still breaks, so none falls through into
            // the next.
            case 15: sink.retry(payload); break;case 14: sink.reject(payload); break;case 13: sink.accept(payload); break;
            default: sink.complete(); break;
        }
    }

    /**
     * Kind 7 tests a cursor and kind 6 queries a database. Every other kind casts its input to
     * ProtoEvent, so a mismatched input throws ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        switch (kind) {
            // An empty cursor gives false, and a cursor with one or more rows gives true.
            case 7: return ((Cursor) o).getCount() > 0;
            // The join keeps only contexts that still have at least one stored event, and distinct
            // collapses the repeats a context gets from having several events.
            case 6: Cursor cursor = ((SQLiteDatabase) o).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        DataBuilder builder = TransportContextFactory.builder();
                        // Column indexes follow the SELECT list. Index 0 is _id and is not read,
                        // so 1, 2 and 3 are backend_name, priority and extras.
                        builder.setBackendName(cursor.getString(1));
                        // The stored integer priority is mapped back through
                        // PriorityMapper.fromValue.
                        builder.setPriority(PriorityMapper.fromValue(cursor.getInt(2)));
                        String extras = cursor.getString(3);
                        // Extras are stored as Base64 text. A null column stays null instead of
                        // decoding to an empty array.
                        builder.extras = extras == null ? null : Base64.decode(extras, 0);
                        arrayList.add(builder.build());
                    }
                    // When no context has events, the result is an empty list, not null.
                    return arrayList;
                } finally {
                    // The cursor is closed even when building a row throws.
                    cursor.close();
                }
            default: ProtoEvent event = (ProtoEvent) o;
                DataBuilder encoder = ProtoHolder.encoder;
                // A null event throws NullPointerException here, before any bytes are written.
                event.getClass();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    // ByteArrayOutputStream itself never throws IOException, so only the encoder
                    // can cause the catch below.
                    encoder.encode(event, stream);
                } catch (IOException e) {
                    // whatever was written before the failure is returned
                }
                return stream.toByteArray();
        }
    }

    @Override
    public Object getComponents(ComponentContainer container) {
        // Only kinds 3 and 0 are matched explicitly, and any other kind falls through to the
        // performance registrar.
        switch (kind) {
            case 3: return FirebaseInstallationsRegistrar.a(container);
            case 0: return TransportRegistrar.a(container);
            default: return FirebasePerfRegistrar.a(container);
        }
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // Hands both arguments to a_2.a unchanged and returns its request as it is.
        return okhttp3.a_2.a(route, response);
    }

    @Override
    public Object getStatusCode(tasks.Task task) {
        // Only kind 8 reports 403, and every other kind returns -1.
        switch (kind) {
            // The int is boxed to Integer because the method returns Object.
            case 8: return 403;
            default: return -1;
        }
    }

    @Override
    public List lookup(String s) {
        // Passes the host name to b_2.a unchanged and returns its list as it is.
        return okhttp3.b_2.a(s);
    }

    /**
     * Does nothing for any kind, and the exception is dropped.
     */
    @Override
    public void onError(Exception exception) {
    }
}
