/*
 * Maps an int kind to one Function1 body: invoke casts its argument to the type that branch needs
 * and uses the stored text as its string input. The branches are Compose semantics setters, a JSON
 * parse, SQLite queries and deletes on work database tables, copies of settings objects with one
 * value replaced, a string merge, line extraction around a regex match, and section splitting.
 * Kind and text are fixed at construction, so an instance always runs the same branch. Anything
 * thrown, including a ClassCastException from a mismatched argument, is rethrown unchanged.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.json.JSONObject;
import androidx.room.util.SQLiteStatementUtil;
import androidx.work.Data;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.model.WorkSpec;
import androidx.work.WorkInfo;
import androidx.work.BackoffPolicy;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.NetworkType;
import androidx.work.impl.utils.NetworkRequestCompat;
import androidx.work.Constraints;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

// Runs one of several small operations on the stored text, selected by kind.
public final class WorkDatabaseTask implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own case, and every other value,
     * negatives included, falls to the default state lookup.
     */
    public final int kind;
    /**
     * Bound as the single parameter of each SQL branch and used as the string the other branches
     * work on.
     */
    public final String text;

    // The resolver is not kept; this creates the section-splitting operation.
    public WorkDatabaseTask(FontResolver fontResolver, String text) {
        this.kind = 25;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Side-effect-only branches return Unit, so the caller still gets a non-null result
            // from them.
            Unit done = Unit.INSTANCE;
            // A local copy, because case 15 reassigns it; the field stays intact for later calls.
            String text = this.text;
            switch (this.kind) {
                case 0: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                    SemanticsValues.setLiveRegion(receiver, 1);
                    SemanticsPropertiesKt.setStateDescription(receiver, text);
                    return done;
                }
                case 1:
                    SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, text);
                    return done;
                case 2:
                    // Builds a new JSONObject from the text on each call. Malformed text throws
                    // JSONException, which leaves through the catch below.
                    return new JSONObject(text);
                case 3:
                    SemanticsPropertiesKt.setStateDescription((SemanticsPropertyReceiver) obj, text);
                    return done;
                case 4: {
                    // Each SQL branch closes its statement in finally, so a failure while binding
                    // or stepping still releases it.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    boolean z;
                    try {
                        statement.bindText(1, text);
                        // COUNT(*)>0 yields 1 or 0. No row or a 0 gives false, and the result is
                        // boxed to Boolean on return.
                        if (statement.step() && (int) statement.getLong(0) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                    } finally {
                        statement.close();
                    }
                    return z;
                }
                case 5: {
                    // Collects every matching work_spec_id in the order the rows are stepped. No
                    // match returns an empty list, not null.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    ArrayList arrayList;
                    try {
                        statement.bindText(1, text);
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 6: {
                    // True when none of this work's dependency rows points to a workspec row whose
                    // state is other than 2. Prerequisites absent from workspec are not counted,
                    // and having no dependency rows also gives true.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    boolean z;
                    try {
                        statement.bindText(1, text);
                        if (statement.step() && (int) statement.getLong(0) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                    } finally {
                        statement.close();
                    }
                    return z;
                }
                case 7: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                    SemanticsPropertiesKt.setContentDescription(receiver, text);
                    SemanticsValues.setRole(receiver, 5);
                    return done;
                }
                case 8:
                    // Cases 8 to 12 each copy the settings with one argument taken from the
                    // trimmed text, so "  name " becomes "name". The other arguments stay null or
                    // zero, and the trailing int differs per case.
                    return ImageSettingsCopy.copy((ImageProviderSettings) obj, null, null, StringsKt.trim(text).toString(), null, null, null, 0, 0.0F, 251);
                case 9:
                    return ImageSettingsCopy.copy((ImageProviderSettings) obj, null, StringsKt.trim(text).toString(), null, null, null, null, 0, 0.0F, 253);
                case 10:
                    return ImageSettingsCopy.copy((ImageProviderSettings) obj, null, null, null, StringsKt.trim(text).toString(), null, null, 0, 0.0F, 247);
                case 11:
                    // Unlike its neighbours, this case passes the field untrimmed.
                    return ImageSettingsCopy.copy((ImageProviderSettings) obj, null, null, null, null, this.text, null, 0, 0.0F, 239);
                case 12:
                    return ImageSettingsCopy.copy((ImageProviderSettings) obj, null, null, null, null, null, StringsKt.trim(text).toString(), 0, 0.0F, 223);
                case 13: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                    SemanticsPropertiesKt.setStateDescription(receiver, text);
                    // The traversal index is set to 0.0F in addition to the state description.
                    receiver.set(SemanticsProperties.INSTANCE.getTraversalIndex(), 0.0F);
                    return done;
                }
                case 14: {
                    // Backticks quote key so it is read as a column name.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        statement.bindText(1, text);
                        // Returns a boxed Long only when a row exists and its long_value is not
                        // NULL, otherwise null. The finally still closes the statement after the
                        // value is computed.
                        return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 15: {
                    String other = (String) obj;
                    // A blank other (empty or only whitespace) replaces text only when it is at
                    // least as long. So text "ab" with "   " gives "   ", text "abcd" with " "
                    // stays "abcd", and "" with "" gives "". A non-blank other is appended, so
                    // "ab" with "c" gives "abc".
                    if (StringsKt.isBlank(other)) {
                        if (other.length() >= text.length()) {
                            text = other;
                        }
                    } else {
                        text = text.concat(other);
                    }
                    return text;
                }
                case 16: {
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        statement.bindText(1, text);
                        // Stepping runs the delete, and its boolean result is not needed.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return done;
                }
                case 17:
                    ((SemanticsPropertyReceiver) obj).set(SemanticsProperties.INSTANCE.getPaneTitle(), text);
                    return done;
                case 18:
                    // Cases 18 to 23 copy the TTS settings with one argument set from the text.
                    // Case 18 passes the field as is, and the others trim it first.
                    return TtsSettings.copy((TtsSettings) obj, null, this.text, null, 0.0F, 0.0F, null, 0.0F, 0.0F, 0, null, null, null, null,
                            8189);
                case 19:
                    return TtsSettings.copy((TtsSettings) obj, null, null, null, 0.0F, 0.0F, StringsKt.trim(text).toString(), 0.0F, 0.0F, 0, null, null,
                            null, null, 8159);
                case 20:
                    return TtsSettings.copy((TtsSettings) obj, null, null, null, 0.0F, 0.0F, null, 0.0F, 0.0F, 0, null, null, null,
                            StringsKt.trim(text).toString(), 4095);
                case 21:
                    return TtsSettings.copy((TtsSettings) obj, null, null, StringsKt.trim(text).toString(), 0.0F, 0.0F, null, 0.0F, 0.0F, 0, null, null,
                            null, null, 8187);
                case 22:
                    return TtsSettings.copy((TtsSettings) obj, null, null, null, 0.0F, 0.0F, null, 0.0F, 0.0F, 0, null, null,
                            StringsKt.trim(text).toString(), null, 6143);
                case 23:
                    return TtsSettings.copy((TtsSettings) obj, null, null, null, 0.0F, 0.0F, null, 0.0F, 0.0F, 0, null, StringsKt.trim(text).toString(),
                            null, null, 7167);
                case 24: {
                    MatchResult state = (MatchResult) obj;
                    // startLine holds the character offset where the match begins. The backward
                    // search for a newline starts one before it, clamped at 0, so start is the
                    // index just after the previous newline, or 0 when there is none.
                    int startLine = state.getRange().getFirst();
                    int start = StringsKt.lastIndexOf(text, '\n', (startLine < 1 ? 1 : startLine) - 1, false) + 1;
                    // end is the first newline after the match, or the text length if none
                    // follows. For "ab\ncd ef\ngh" with a match at 3..4, start is 3, end is 8, and
                    // the trimmed line is "cd ef".
                    int end = StringsKt.indexOf(text, '\n', state.getRange().getLast() + 1, false);
                    if (end == -1) {
                        end = text.length();
                    }
                    return new TextSegment(start, StringsKt.trim(text.substring(start, end)).toString(), end);
                }
                case 25:
                    // Splits the text with the caller's ParseConfig. This is the branch the
                    // FontResolver constructor selects.
                    return FontResolver.splitSections(text, (ParseConfig) obj);
                case 26: {
                    // Lists every name row for the id, returning an empty list when there are
                    // none.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT name FROM workname WHERE work_spec_id=?");
                    ArrayList arrayList;
                    try {
                        statement.bindText(1, text);
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return arrayList;
                }
                case 27: {
                    // Deletes the progress rows for the id, and having no such rows is not an
                    // error.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        statement.bindText(1, text);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return done;
                }
                case 28: {
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM workspec WHERE id=?");
                    WorkSpec record;
                    try {
                        statement.bindText(1, text);
                        // All column indices are resolved by name before stepping.
                        // getColumnIndexOrThrow throws if the SELECT * result lacks any of them,
                        // so every column listed here must exist in workspec.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int stateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state");
                        int workerClassNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "worker_class_name");
                        int inputMergerClassNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
                        int inputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "input");
                        int outputColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "output");
                        int initialDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initial_delay");
                        int intervalDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "interval_duration");
                        int flexDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flex_duration");
                        int runAttemptCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
                        int backoffPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_policy");
                        int backoffDelayDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
                        int runInForegroundColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                        int periodCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "period_count");
                        int generationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "generation");
                        int nextScheduleTimeOverrideColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stop_reason");
                        int traceTagColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_type");
                        int requiredNetworkRequestColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "required_network_request");
                        int requiresChargingColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_charging");
                        int requiresDeviceIdleColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
                        // Only the first row is read. If the id matches no row, the branch returns
                        // null.
                        if (statement.step()) {
                            String id = statement.getText(idColumn);
                            // Integer codes are narrowed from long to int and turned into enums
                            // through WorkTypeConverters.
                            WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(stateColumn));
                            String workerClassName = statement.getText(workerClassNameColumn);
                            String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                            // Input and output blobs are deserialized into Data objects.
                            Data inputData = Data.fromByteArray(statement.getBlob(inputColumn));
                            Data outputData = Data.fromByteArray(statement.getBlob(outputColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            // A stored 0 means false and any other value true, and the requires_
                            // columns below follow the same rule.
                            boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            // trace_tag may be NULL, in which case it stays null.
                            String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                            Integer backoffOnSystemInterruptionsValue;
                            // This column has three outcomes: NULL gives null, 0 gives false, and
                            // anything else gives true.
                            if (statement.isNull(backoffOnSystemInterruptionsColumn)) {
                                backoffOnSystemInterruptionsValue = null;
                            } else {
                                backoffOnSystemInterruptionsValue = (int) statement.getLong(backoffOnSystemInterruptionsColumn);
                            }
                            Boolean backoffOnSystemInterruptions = backoffOnSystemInterruptionsValue != null
                                    ? Boolean.valueOf(backoffOnSystemInterruptionsValue.intValue() != 0) : null;
                            NetworkType requiredNetworkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(requiredNetworkTypeColumn));
                            NetworkRequestCompat requiredNetworkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            java.util.Set contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersColumn));
                            // Constraint columns are gathered into one Constraints object that
                            // WorkSpec takes as a single argument. The argument order of both
                            // constructors must match the variables exactly.
                            Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging,
                                    requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay,
                                    triggerMaxContentDelay, contentUriTriggers);
                            record = new WorkSpec(id, state, workerClassName, inputMergerClassName, inputData, outputData,
                                    initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy,
                                    backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt,
                                    runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride,
                                    nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                        } else {
                            record = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return record;
                }
                default: {
                    // Reads the state code for the id and converts it to a WorkInfo.State. A
                    // missing row or a NULL state returns null.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT state FROM workspec WHERE id=?");
                    try {
                        statement.bindText(1, text);
                        if (statement.step()) {
                            Integer state;
                            if (statement.isNull(0)) {
                                state = null;
                            } else {
                                state = (int) statement.getLong(0);
                            }
                            if (state != null) {
                                return WorkTypeConverters.intToState(state);
                            }
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable th) {
            // Lets checked SQL or JSON exceptions leave invoke without a throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Accepts any kind. Passing 25 gives the same behaviour as the FontResolver constructor.
     */
    public WorkDatabaseTask(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
