// Build step: does what ARouter's auto-register Gradle plugin does. It finds the route table classes
// (ARouter$$Root$$*, ARouter$$Providers$$*, ARouter$$Interceptors$$*) in the classes directory and
// writes a register("<class name>") call for each into LogisticsCenter.loadRouterMap, so ARouter's
// init loads them without scanning dex files (which a JVM host has none of).
// Usage: java -cp asm.jar build/ARouterRegister.java <classes dir>

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * main runs the steps in order: findTables lists the tables, alreadyRegistered inspects the
 * current LogisticsCenter bytes, and only when that check fails does addRegisterCalls build new
 * bytes that replace the class file in place.
 */
public class ARouterRegister {
  private static final String ROUTES_PACKAGE = "com/alibaba/android/arouter/routes";
  private static final String LOGISTICS_CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
  /**
   * ARouter$$Group$$ classes match none of these prefixes, so no register call is written for
   * them.
   */
  private static final String[] TABLE_PREFIXES = {"ARouter$$Root$$", "ARouter$$Providers$$", "ARouter$$Interceptors$$"};

  public static void main(String[] args) throws IOException {
    Path classes = Paths.get(args[0]);
    Path logisticsCenter = classes.resolve(LOGISTICS_CENTER + ".class");
    List<String> tables = findTables(classes.resolve(ROUTES_PACKAGE));
    byte[] original = Files.readAllBytes(logisticsCenter);
    // Checking first keeps a second run from inserting a second set of register calls into the
    // already patched method.
    if (alreadyRegistered(original, tables)) {
      System.out.println("ARouterRegister: LogisticsCenter already registers the route tables");
      return;
    }
    // With no tables found the list is empty, the check above returns false, and the class is
    // still rewritten with nothing inserted.
    Files.write(logisticsCenter, addRegisterCalls(original, tables));
    System.out.println("ARouterRegister: registered " + tables);
  }

  private static List<String> findTables(Path routesDir) throws IOException {
    List<String> tables = new ArrayList<>();
    try (Stream<Path> files = Files.list(routesDir)) {
      // Files.list is not recursive and throws if the routes directory is missing; a file
      // ARouter$$Root$$demo.class becomes com.alibaba.android.arouter.routes.ARouter$$Root$$demo,
      // and sorting fixes the order of the inserted calls.
      files.map(file -> file.getFileName().toString())
          .filter(name -> name.endsWith(".class"))
          .map(name -> name.substring(0, name.length() - ".class".length()))
          .filter(ARouterRegister::isTable)
          .sorted()
          .forEach(name -> tables.add(ROUTES_PACKAGE.replace('/', '.') + "." + name));
    }
    return tables;
  }

  private static boolean isTable(String simpleName) {
    for (String prefix : TABLE_PREFIXES) {
      if (simpleName.startsWith(prefix)) {
        return true;
      }
    }
    return false;
  }

  /** A class file patched before holds the table names as string constants. */
  private static boolean alreadyRegistered(byte[] classFile, List<String> tables) {
    ClassReader reader = new ClassReader(classFile);
    char[] buffer = new char[reader.getMaxStringLength()];
    // Constant pool indices start at 1; the slot after a long or double entry has offset 0 and is
    // skipped by the check below.
    for (int item = 1; item < reader.getItemCount(); item++) {
      int offset = reader.getItem(item);
      // getItem points just past an entry's tag byte, so the byte before it is the tag; readUTF8
      // follows a String constant's index to its text, and a single matching table name counts as
      // already patched.
      if (offset > 0 && classFile[offset - 1] == 8) { // CONSTANT_String
        if (tables.contains(reader.readUTF8(offset, buffer))) {
          return true;
        }
      }
    }
    return false;
  }

  private static byte[] addRegisterCalls(byte[] classFile, List<String> tables) {
    ClassReader reader = new ClassReader(classFile);
    // COMPUTE_MAXS lets ASM raise max stack for the pushed string; frames are kept as read, which
    // holds because no branch is added.
    ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
    reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
      @Override
      public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
        MethodVisitor visitor = super.visitMethod(access, name, descriptor, signature, exceptions);
        if (!"loadRouterMap".equals(name)) {
          return visitor;
        }
        return new MethodVisitor(Opcodes.ASM9, visitor) {
          @Override
          public void visitInsn(int opcode) {
            // The calls go before every void return of loadRouterMap, so each exit path registers
            // all tables; each LDC pushes one string that the static register call consumes,
            // leaving the stack as it was.
            if (opcode == Opcodes.RETURN) {
              for (String table : tables) {
                super.visitLdcInsn(table);
                super.visitMethodInsn(Opcodes.INVOKESTATIC, LOGISTICS_CENTER, "register", "(Ljava/lang/String;)V", false);
              }
            }
            super.visitInsn(opcode);
          }
        };
      }
    }, 0);
    return writer.toByteArray();
  }
}
