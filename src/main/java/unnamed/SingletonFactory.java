/*
 * A Function0 whose invoke builds one object chosen by the type code given at construction. The
 * choices are a serial descriptor for a time-based unit, an empty ConfigParams, several
 * kotlinx-datetime and java.time offset or year-month formats, a Coil disk cache sized from the
 * volume, executor runners, or a ThreadCounter; code 12 throws. Each call builds a new object, and
 * this class caches none of them. Any code without its own case, including negatives and values
 * above 13, falls through to the default java.time year-month formatter.
 */
package unnamed;
import kotlinx.datetime.format.YearMonthFormat;
import kotlinx.datetime.format.UtcOffsetFormat;
import kotlinx.datetime.internal.format.CachedFormatStructure;
import kotlinx.datetime.format.UtcOffsetWholeHoursDirective;
import kotlinx.datetime.internal.format.BasicFormatStructure;
import kotlinx.datetime.internal.format.SignedFormatStructure;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.internal.format.AppendableFormatStructure;
import kotlinx.datetime.format.AbstractDateTimeFormatBuilder;

import okio.Path;
import okio.FileSystem;
import java.util.Collections;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.LongSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import android.os.StatFs;

import java.io.File;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;

public final class SingletonFactory implements kotlin.jvm.functions.Function0 {
   /**
    * Selects the branch of invoke. It is fixed at construction and never changes.
    */
   public final int type;

   public SingletonFactory(int type) {
      this.type = type;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0: {
            SerialDescriptor[] typeParameters = new SerialDescriptor[0];
            SerialDescriptorImpl timeBased;
            if (!StringsKt.isBlank("kotlinx.datetime.TimeBased")) {
               ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlinx.datetime.TimeBased");
               LongSerializer serializers = LongSerializer.INSTANCE;
               // The descriptor gets a single non-optional long element named nanoseconds with no
               // annotations, so the element count taken from the builder is 1.
               builder.element("nanoseconds", LongSerializer.INSTANCE.getDescriptor(), Collections.emptyList(), false);
               timeBased = new SerialDescriptorImpl("kotlinx.datetime.TimeBased", StructureKind.CLASS.INSTANCE, builder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.asList(typeParameters), builder);
            } else {
               Logger3.error("Blank serial names are prohibited");
               timeBased = null;
            }

            return timeBased;
         }
         case 1:
            return new ConfigParams(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767);
         case 2:
            AbstractDateTimeFormatBuilder formatBuilder = new SerializersModuleBuilderImpl(new AppendableFormatStructure());
            // Under kotlinx-datetime's alternativeParsing, the format in the array is accepted
            // only when parsing. The last argument is the primary format, which is used both for
            // formatting and for parsing.
            DateTimeFormatBuilderKt.alternativeParsing(formatBuilder, new Function1[]{new ValueFactory(5)}, new ValueFactory(6));
            return new UtcOffsetFormat(formatBuilder.build());
         case 3:
            formatBuilder = new SerializersModuleBuilderImpl(new AppendableFormatStructure());
            DateTimeFormatBuilderKt.alternativeParsing(formatBuilder, new Function1[]{new ValueFactory(7)}, new ValueFactory(8));
            return new UtcOffsetFormat(formatBuilder.build());
         case 4:
            AppendableFormatStructure options = new AppendableFormatStructure();
            Padding zero = Padding.ZERO;
            // Builds a sign followed by zero-padded whole hours, then a second zero-padded
            // directive. The true flag asks for a plus sign on non-negative values as well.
            options.add(new SignedFormatStructure(new BasicFormatStructure(new UtcOffsetWholeHoursDirective(zero)), true));
            options.add(new BasicFormatStructure(new DurationSerializer(zero)));
            return new UtcOffsetFormat(new CachedFormatStructure(options.build().getFormats()));
         case 5:
            // appendOffsetId prints offsets as +HH:MM:ss and zero as Z. parseCaseInsensitive also
            // lets a lowercase z parse.
            return new DateTimeFormatterBuilder()
               .parseCaseInsensitive()
               .appendOffsetId()
               .toFormatter();
         case 6:
            // In this pattern the minutes and seconds appear only when non-zero and are written
            // without colons. For example, an offset of five and a half hours prints as +0530 and
            // zero prints as Z.
            return new DateTimeFormatterBuilder()
               .parseCaseInsensitive()
               .appendOffset("+HHmmss", "Z")
               .toFormatter();
         case 7:
            // This pattern always prints hours and minutes without a colon. Seconds are not
            // printed, and a zero offset prints as +0000 instead of Z.
            return new DateTimeFormatterBuilder()
               .parseCaseInsensitive()
               .appendOffset("+HHMM", "+0000")
               .toFormatter();
         case 8:
            FileSystem fileSystem = FileSystem.SYSTEM;
            Path directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
            // 10485760 is the fallback size kept if the StatFs lookup throws. As a worked example,
            // a 64 GB volume gives 1.28 GB, which is clamped to 262144000, while a 256 MB volume
            // gives about 5 MB, which is raised to 10485760.
            long maxSize = 10485760L;
            try {
               File file = directory.toFile();
               // The directory is created first so StatFs has an existing path. The return value
               // is not checked, because the directory may already be there.
               file.mkdir();
               String absolutePath = file.getAbsolutePath();
               StatFs stats = new StatFs(absolutePath);
               long blockCount = stats.getBlockCountLong();
               // 2% of the volume, kept between 10 MB and 250 MB
               maxSize = RangesKt.coerceIn(
                  (long)((double)(stats.getBlockSizeLong() * blockCount) * 0.02),
                  10485760L,
                  262144000L
               );
            } catch (Exception ignored) {
            }

            // RealDiskCache builds its DiskLruCache(fileSystem, directory, Dispatchers.IO, maxSize).
            coil3.disk.RealDiskCache cache = new coil3.disk.RealDiskCache(maxSize, directory, fileSystem, kotlinx.coroutines.Dispatchers.getIO());
            return cache;
         case 9:
            return new ExecutorRunner(DefaultExecutors.INSTANCE);
         case 10:
            return new ExecutorRunner(DefaultExecutors.INSTANCE);
         case 11:
            return new ThreadCounter(0);
         case 12:
            // Invoking with code 12 never returns a value; it always throws.
            throw new IllegalStateException(
               "Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`"
            );
         case 13:
            // Builds a zero-padded year, a literal dash and a zero-padded month number.
            YearMonthFormat.Builder formatterOptions = new YearMonthFormat.Builder(new AppendableFormatStructure());
            formatterOptions.year(Padding.ZERO);
            formatterOptions.chars("-");
            formatterOptions.monthNumber(Padding.ZERO);
            return new YearMonthFormat(formatterOptions.build());
         default:
            // The year takes 4 to 10 digits. With EXCEEDS_PAD, a sign is printed only when the
            // year needs more than four digits. The month is always two digits.
            return new DateTimeFormatterBuilder()
               .parseCaseInsensitive()
               .appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD)
               .appendLiteral('-')
               .appendValue(ChronoField.MONTH_OF_YEAR, 2)
               .toFormatter();
      }
   }

   /**
    * The extra argument is ignored, so this constructor behaves like the single-argument one.
    */
   public SingletonFactory(int type, Object ignored) {
      this.type = type;
   }
}
