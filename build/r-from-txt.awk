# Writes the R.java of one library package: the symbols of its R.txt (first file; "ALL" = every symbol)
# with the final ids of the merged R.txt (second file). Usage: awk -v pkg=P -f r-from-txt.awk lib/R.txt merged/R.txt
FILENAME == ARGV[1] { if ($0 != "") want[$2 "/" $3] = 1; next }
{
    key = $2 "/" $3
    if (!all && !(key in want)) next
    line = "    public static " ($1 == "int[]" ? "int[] " : "int ") $3 " = "
    val = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", val)
    if ($1 == "int[]") { gsub(/[{}]/, "", val); val = "{ " val " }" }
    body[$2] = body[$2] line val ";\n"
}
END {
    print "package " pkg ";\n\npublic final class R {"
    for (t in body) print "  public static final class " t " {\n" body[t] "  }"
    print "}"
}
