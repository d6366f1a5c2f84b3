// Unpacks each AAR that maven-dependency-plugin copied to target/aar/files into target/aar/<group>-<artifact>:
// its classes.jar, libs/*.jar, res/ and AndroidManifest.xml. The file target/aar/unpacked then turns on
// the profile aar-classes in later builds.
import java.util.zip.ZipFile

def aarDir = new File(project.build.directory, "aar")
new File(aarDir, "files").listFiles().findAll { it.name.endsWith(".aar") }.each { aar ->
    def out = new File(aarDir, aar.name - ".aar")
    def marker = new File(out, ".unpacked")
    if (marker.exists() && marker.lastModified() >= aar.lastModified()) return
    out.deleteDir()
    new ZipFile(aar).withCloseable { zip ->
        zip.entries().findAll { e ->
            !e.directory && (e.name == "classes.jar" || e.name == "AndroidManifest.xml"
                    || e.name.startsWith("res/") || e.name ==~ /libs\/[^\/]+\.jar/)
        }.each { e ->
            def f = new File(out, e.name)
            f.parentFile.mkdirs()
            f.withOutputStream { os -> os << zip.getInputStream(e) }
        }
    }
    if (!new File(out, "classes.jar").exists()) {
        // An AAR without classes still needs the jar that the classpath names.
        new java.util.zip.ZipOutputStream(new FileOutputStream(new File(out, "classes.jar"))).close()
    }
    marker.text = aar.name
}
new File(aarDir, "unpacked").text = "see build/unpack-aars.groovy"
