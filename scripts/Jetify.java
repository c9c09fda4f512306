// Build-time helper: jetify support-library AARs/JARs (android.support.* -> androidx.*).
// Run as a Java single-file source program (JDK 11+):
//   java -cp <jetifier-processor classpath> scripts/Jetify.java <in.aar> <out.aar> [<in2> <out2> ...]
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import com.android.tools.build.jetifier.processor.TransformationResult;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        // Arguments must come as input/output pairs, so zero arguments or an odd count such as
        // "a.aar b.aar c.aar" throw before any file is touched.
        if (args.length == 0 || args.length % 2 != 0) throw new IllegalArgumentException("usage: in out [in out ...]");
        // A LinkedHashSet keeps the mappings in command-line order.
        Set<FileMapping> files = new LinkedHashSet<>();
        for (int i = 0; i < args.length; i += 2) {
            File out = new File(args[i + 1]);
            // getAbsoluteFile is needed so a bare name like "out.aar" still has a parent directory
            // to create; on the relative File, getParentFile would return null.
            out.getAbsoluteFile().getParentFile().mkdirs();
            files.add(new FileMapping(new File(args[i]), out));
        }
        // Uses the library's default mapping config in the forward direction, with reversedMode
        // false, and keeps earlier timestamps.
        Processor p = Processor.Companion.createProcessor4(
                ConfigParser.INSTANCE.loadDefaultConfig(),
                /* reversedMode */ false, /* rewritingSupportLib */ false,
                /* useFallbackIfTypeIsMissing */ true, /* allowAmbiguousPackages */ false,
                /* stripSignatures */ true, /* dataBindingVersion */ null,
                TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        TransformationResult r = p.transform2(files, /* copyUnmodifiedLibsAlso */ true,
                /* skipLibsWithAndroidXReferences */ false);
        // The modified count is reported against the number of mappings passed in, e.g. "jetifier:
        // 1 of 2 modified".
        System.out.println("jetifier: " + r.getNumberOfLibsModified() + " of " + files.size() + " modified");
    }
}
